/*
 * Counts refresh calls; each call to refresh adds one to refreshes, which starts at zero.
 */
package sync;

public class Refresher {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
