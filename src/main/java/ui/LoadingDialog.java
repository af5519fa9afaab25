/*
 * Dialog whose whole content is a single ProgressBar, set when the dialog is constructed.
 */
package ui;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
