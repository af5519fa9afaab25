/*
 * Application subclass that stores itself in a static field, offers static helpers that post work
 * to a main-looper handler, holds a database field, and records the most recently resumed
 * activity.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.db.AppDatabase;

import app.recreate.CompatCallbacks;

public class App extends Application {

    /**
     * Set in onCreate; the static helpers throw NullPointerException if called before then.
     */
    public static App instance;
    public Activity activity;
    public AppDatabase database;
    private Handler handler;

    public static App get() {
        return instance;
    }

    public static void post(Runnable runnable) {
        instance.handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        instance.handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        instance.handler.removeCallbacks(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        // Given no activity, so the inherited start and pause handling never fires, and only the
        // two overrides below do anything.
        registerActivityLifecycleCallbacks(new CompatCallbacks(null) {
            @Override
            public void onActivityResumed(Activity activity) {
                App.this.activity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the one recorded, so a newer resumed
                // activity isn't lost.
                if (App.this.activity == activity) App.this.activity = null;
            }
        });
    }
}
