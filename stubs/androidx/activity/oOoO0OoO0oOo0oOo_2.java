// Stand-in for androidx.activity's holder of one pending Runnable.
package androidx.activity;

public class oOoO0OoO0oOo0oOo_2 {
    public Runnable OoOo0oO0o0o0oOo0;
}
