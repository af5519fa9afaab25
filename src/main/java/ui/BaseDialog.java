/*
 * Dialog subclass whose constructor only passes the context through.
 */
package ui;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
