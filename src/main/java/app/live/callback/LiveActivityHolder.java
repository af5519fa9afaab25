/*
 * Holds one LiveActivity; ItemObserver reaches the activity's channel adapter items through it.
 */
package app.live.callback;

import com.fongmi.android.tv.ui.activity.LiveActivity;

public class LiveActivityHolder {
    public final LiveActivity activity;

    public LiveActivityHolder(LiveActivity activity) {
        this.activity = activity;
    }
}
