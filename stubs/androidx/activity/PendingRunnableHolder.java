// Stand-in for androidx.activity's holder of one pending Runnable.
package androidx.activity;

public class PendingRunnableHolder {
    public Runnable runnable;
}
