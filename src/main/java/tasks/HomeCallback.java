/*
 * Keeps a reference to one HomeActivity, fixed at construction.
 */
package tasks;

import com.fongmi.android.tv.ui.activity.HomeActivity;

public class HomeCallback {
    public final HomeActivity host;

    public HomeCallback(HomeActivity host) {
        this.host = host;
    }
}
