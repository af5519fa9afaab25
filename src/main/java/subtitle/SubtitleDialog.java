package subtitle;

import android.app.Activity;
import android.app.Dialog;

import androidx.media3.ui.SubtitleView;

public class SubtitleDialog {
    public SubtitleView view;
    public boolean fullscreen;

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, fullscreen ? android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
                : android.R.style.Theme_DeviceDefault_Dialog);
        dialog.show();
    }
}
