/*
 * Shows short toasts through the application context, from text or a string resource id; App.get
 * must already return the instance.
 */
package app.live.util;

import android.widget.Toast;

import com.fongmi.android.tv.App;

public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(App.get(), resId, Toast.LENGTH_SHORT).show();
    }
}
