/*
 * Empty class; MenuCallback passes instances of it to both of its methods.
 */
package menu;

public class MenuBuilder {
}
