/*
 * Pairs a LoadingDialog with a ParseListener, both fixed at construction, and adds no behavior of
 * its own.
 */
package webview;

import callbacks.ParseListener;
import ui.LoadingDialog;

public class ParseCallback {
    public final LoadingDialog dialog;
    public final ParseListener listener;

    public ParseCallback(LoadingDialog dialog, ParseListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
}
