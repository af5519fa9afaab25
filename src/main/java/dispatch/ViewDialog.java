/*
 * Builds a BaseDialog on the app's current activity with the given view as its content; it is not
 * shown here.
 */
package dispatch;

import android.view.View;

import com.fongmi.android.tv.App;

import ui.BaseDialog;

public class ViewDialog {
    public final BaseDialog dialog;

    public ViewDialog(View view) {
        dialog = new BaseDialog(App.instance.activity);
        dialog.setContentView(view);
    }
}
