/*
 * Builds a home screen with the app name and a clock text inside a ProgressLayout, showing the
 * content and hiding the progress bar, and starts a repeating clock. The tick runnable wraps a
 * ClockTask over a ClockState bound to the time view with the pattern HH:mm:ss. It is posted once
 * from onCreate, and each onTick reposts that same runnable on the time view.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.PostedTask;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.wmdz.fm276sg.R;

import binding.RootBinding;
import clock.ClockState;
import utils.ClockListener;
import utils.ClockTask;

public class HomeActivity extends Activity implements ClockListener {
    private final Binding binding = new Binding();
    /**
     * Kept in a field so onTick can repost the same runnable.
     */
    private Runnable tick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        binding.time = new TextView(this);
        LinearLayout content = new LinearLayout(this);
        content.addView(title);
        content.addView(binding.time);
        ProgressLayout progress = new ProgressLayout(this);
        progress.addView(content);
        progress.addView(new ProgressBar(this));
        // State 0 leaves only child 0, the content, visible and hides the progress bar, child 1.
        progress.showState(0);
        binding.progress.root = progress;
        setContentView(progress);
        // tick must be set before any onTick call, or postDelayed would get null.
        tick = new PostedTask(new ClockTask(new ClockState(this, "HH:mm:ss", binding.time)), 22);
        App.post(tick);
    }

    public Binding getBinding() {
        return binding;
    }

    // The next tick comes a second after this one.
    @Override
    public void onTick() {
        binding.time.postDelayed(tick, 1000);
    }

    public static class Binding {
        public final RootBinding progress = new RootBinding();
        public TextView time;
    }
}
