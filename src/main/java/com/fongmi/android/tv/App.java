package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.db.AppDatabase;

import app.menu.MenuHost;

public class App extends Application implements MenuHost {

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

    public static void removeCallbacks(Runnable runnable) {
        instance.handler.removeCallbacks(runnable);
    }

    @Override
    public void invalidateOptionsMenu() {
        if (activity != null) activity.invalidateOptionsMenu();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                App.this.activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (App.this.activity == activity) App.this.activity = null;
            }
        });
    }
}
