// Stand-in for Glide's RequestManager (listens to its lifecycle and keeps whether it started).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.OoOoOo0O0o0oO0o0_2;

public class RequestManager implements LifecycleListener {
    public boolean started;

    public RequestManager(Glide glide, Lifecycle lifecycle, OoOoOo0O0o0oO0o0_2 treeNode, Context context) {
        lifecycle.addListener(this);
    }

    @Override
    public void onStart() {
        started = true;
    }
}
