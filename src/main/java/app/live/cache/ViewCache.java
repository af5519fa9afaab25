/*
 * Holds one shared task executor in a static volatile field, so every thread reads its latest
 * assignment.
 */
package app.live.cache;

import app.dispatch.TaskExecutor;

public abstract class ViewCache {

    public static volatile TaskExecutor cache = new TaskExecutor(25, false);

}
