/*
 * Process-wide static GroupSelection and TrackSource, reassignable since neither field is final.
 */
package app.source;

import app.selection.GroupSelection;

public class SelectionHolder {
    public static GroupSelection selection = new GroupSelection();
    public static TrackSource source = new TrackSource();
}
