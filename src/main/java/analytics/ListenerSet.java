/*
 * Copy-on-write set of analytics listeners; release drops every one of them.
 */
package analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet extends CopyOnWriteArraySet<AnalyticsListener> {

    public void release() {
        clear();
    }
}
