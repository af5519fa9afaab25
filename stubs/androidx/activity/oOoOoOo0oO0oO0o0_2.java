// Stand-in for an androidx.activity part whose posted action runs (keeps that it ran).
package androidx.activity;

public class oOoOoOo0oO0oO0o0_2 {
    public boolean ran;

    public static void oOoOoOoOoOoOoO0o(oOoOoOo0oO0oO0o0_2 target) {
        target.ran = true;
    }
}
