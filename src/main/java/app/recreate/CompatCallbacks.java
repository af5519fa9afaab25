/*
 * Watches one activity's start and destroy events, and when the matching instance is later paused,
 * posts a reflective performStopActivity call onto the main looper. The token, set through
 * CompatTask, is handed to that call and cleared in the same step.
 */
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Registered for an activity being recreated below API 28: if that activity is destroyed without being started, its
// stop is queued when it is paused, once.
public class CompatCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;
    private final int recreatingHashCode;
    /**
     * Each flag only moves from false to true, so after one queued stop the callbacks do nothing
     * more.
     */
    private boolean started, destroyed, stopQueued;

    public CompatCallbacks(Activity activity) {
        this.activity = activity;
        // Kept because the activity reference is dropped on destroy, and later pauses are matched
        // by hash code; a null activity gives 0.
        recreatingHashCode = activity == null ? 0 : activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Identity check, so starts of any other activity are ignored.
        if (this.activity == activity) started = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!destroyed || started || stopQueued || activity.hashCode() != recreatingHashCode) return;
        // The token is read now because it is cleared below, before the posted task runs.
        Object thread, token = this.token;
        try {
            // An inaccessible field gives up quietly, queueing nothing and leaving stopQueued
            // false, so a later pause may try again.
            thread = CompatHolder.threadField.get(activity);
        } catch (IllegalAccessException e) {
            return;
        }
        // Posted to the main looper, so the stop runs after this pause callback returns.
        CompatHolder.handler.post(() -> {
            try {
                // Prefers the three-parameter overload found at class load, else the other one
                // with two arguments; reflection failures are swallowed.
                if (CompatHolder.stopMethod != null) {
                    CompatHolder.stopMethod.invoke(thread, token, false, "AppCompat recreation");
                } else {
                    CompatHolder.stopLegacyMethod.invoke(thread, token, false);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        });
        // Marked queued and the token dropped right after posting, so a later pause cannot post a
        // second stop.
        stopQueued = true;
        this.token = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the reference here releases the activity object while its hash code still
        // identifies it.
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
