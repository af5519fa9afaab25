/*
 * Runnable that, depending on its type, either stores an argument as a CompatCallbacks token or
 * unregisters a CompatCallbacks from an application.
 */
package app.compat;

import android.app.Application;

import app.recreate.CompatCallbacks;

public class CompatTask implements Runnable {
    private final Object target;
    private final Object argument;
    private final int type;

    public CompatTask(Object target, Object argument, int type) {
        this.target = target;
        this.argument = argument;
        this.type = type;
    }

    @Override
    public void run() {
        // Type 2 sets the token; every other type casts target to Application and argument to
        // CompatCallbacks, so wrong objects throw ClassCastException.
        if (type == 2) ((CompatCallbacks) target).token = argument;
        else ((Application) target).unregisterActivityLifecycleCallbacks((CompatCallbacks) argument);
    }
}
