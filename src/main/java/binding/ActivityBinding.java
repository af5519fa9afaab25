/*
 * Holds a BaseActivity reference, left null by the constructor.
 */
package binding;

import ui.BaseActivity;

public class ActivityBinding {
    public BaseActivity activity;

    public ActivityBinding(int kind, boolean attached) {
    }
}
