// Stand-in for Glide's RequestManager (listens to its lifecycle and keeps whether it started).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager implements LifecycleListener {
    public boolean started;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        lifecycle.addListener(this);
    }

    @Override
    public void onStart() {
        started = true;
    }
}
