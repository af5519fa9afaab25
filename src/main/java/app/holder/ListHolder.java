/*
 * Groups an untyped wrapper and holder with an integer position.
 */
package app.holder;

public class ListHolder {
    public Object wrapper;
    public int position;
    public Object holder;
}
