/*
 * Looks up, once at class load, the ActivityThread class, Activity's token and main-thread fields
 * and the relaunch and stop methods, making each accessible. Any failure is swallowed, leaving
 * whatever wasn't found yet null.
 */
package app.recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CompatHolder {
    /**
     * Posts go to the main looper, where activity lifecycle work runs.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Class targetClass;
    public static Method method;
    public static Method stopMethod;
    public static Method stopLegacyMethod;
    public static Field tokenField;
    public static Field threadField;

    static {
        try {
            targetClass = Class.forName("android.app.ActivityThread");
            tokenField = Activity.class.getDeclaredField("mToken");
            threadField = Activity.class.getDeclaredField("mMainThread");
            tokenField.setAccessible(true);
            threadField.setAccessible(true);
            for (Method m : targetClass.getDeclaredMethods()) {
                if (m.getName().equals("requestRelaunchActivity")) method = m;
                else if (m.getName().equals("performStopActivity") && m.getParameterCount() == 3) stopMethod = m;
                else if (m.getName().equals("performStopActivity")) stopLegacyMethod = m;
                else continue;
                // Reached only for the three wanted names, since all other methods hit continue
                // first.
                m.setAccessible(true);
            }
        } catch (Throwable ignored) {
        }
    }
}
