// Stand-in for Glide's Lifecycle.
package com.bumptech.glide.manager;

public interface Lifecycle {
    void addListener(LifecycleListener listener);
    void removeListener(LifecycleListener listener);
}
