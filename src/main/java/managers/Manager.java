/*
 * Empty class with no fields or methods.
 */
package managers;

public class Manager {
}
