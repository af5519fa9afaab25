/*
 * Read-only list view of the int elements from start (inclusive) to end (exclusive), boxing each
 * value on get. The array is kept by reference, so later writes to it show through the view.
 * Example: start 2 and end 5 give size 3, and get(0) returns array[2].
 */
package primitives;

import java.util.AbstractList;

public class IntArrayList extends AbstractList<Integer> {
    public final int start;
    public final int end;
    public final int[] array;

    public IntArrayList(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
