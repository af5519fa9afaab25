/*
 * Shows a dialog with two seek bars that change a SubtitleView live, one for text size and one for
 * bottom padding. fullscreen is read when show runs and picks between a fullscreen theme and a
 * dialog theme. Each bar starts at the view's current value scaled to 0–100 and passes every
 * change straight back through its IntConsumer.
 */
package subtitle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.media3.ui.SubtitleView;

import java.util.function.IntConsumer;

public class SubtitleDialog {
    public SubtitleView view;
    public boolean fullscreen;

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, fullscreen ? android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
                : android.R.style.Theme_DeviceDefault_Dialog);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Text size in thousandths of the view's height, position in hundredths of it from the bottom.
        layout.addView(seekBar(activity, Math.round(view.textSizeFraction * 1000),
                progress -> view.setFractionalTextSize(progress / 1000f)));
        // With a max of 100, the text-size bar covers 0 to 0.1 of the height and the padding bar 0
        // to 1.0. Example: a text fraction of 0.0533 rounds to 53 and a padding of 0.08 to 8;
        // setProgress clamps a text fraction above 0.1 to 100.
        layout.addView(seekBar(activity, Math.round(view.bottomPaddingFraction * 100),
                progress -> view.setBottomPaddingFraction(progress / 100f)));
        dialog.setContentView(layout);
        dialog.show();
    }

    private static SeekBar seekBar(Context context, int progress, IntConsumer apply) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(100);
        // setProgress runs before the listener is attached, so setting the start value doesn't
        // call apply; after that, every change calls it, whether the user made it or not.
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                apply.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }
}
