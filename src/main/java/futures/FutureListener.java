/*
 * Empty class with no fields or methods; instances carry only identity.
 */
package futures;

public class FutureListener {
}
