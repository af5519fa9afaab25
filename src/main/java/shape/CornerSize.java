/*
 * Immutable holder of one int corner size.
 */
package shape;

public class CornerSize {
    public final int size;

    public CornerSize(int size) {
        this.size = size;
    }
}
