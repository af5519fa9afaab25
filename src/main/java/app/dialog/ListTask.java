/*
 * Pairs a list binding with the ListHolder kept as its owner.
 */
package app.dialog;

import app.holder.ListHolder;

public class ListTask {
    public final ListBinding view = new ListBinding();
    public ListHolder owner;
}
