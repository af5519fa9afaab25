// Stand-in for Glide's precondition helpers, two index getters (the indexes are kept here for whoever sets them),
// a drawable wrap and a future getter.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class oOoOoOo0oOo0o0oO_2 {
    public static int index;
    public static int index2;

    public static int OoOo0O0oOo0Oo0o0() {
        return index;
    }

    public static int oOoOo0OoOo0o0oO0() {
        return index2;
    }

    public static void OoOoO0O0o0oOoO0O(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static int OoOo0oO0o0o0oOo0(int value) {
        if (value < 0) throw new IllegalArgumentException("value must not be negative: " + value);
        return value;
    }

    public static void oOoO0o0oOo0oO0Oo(long value, String template, boolean ok) {
        if (!ok) throw new IllegalArgumentException(oOoOoOo0O0O0oO0o.oOoOo0oOoOo0O0oO(template, value));
    }

    public static void OoOoO0o0oO0O0O0O(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }

    public static Drawable oOoO0oO0o0O0o0Oo(Drawable drawable) {
        return drawable;
    }

    public static Object OoOo0O0oOo0oO0Oo(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
