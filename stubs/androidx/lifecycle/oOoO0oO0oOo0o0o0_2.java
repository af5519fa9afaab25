// Stand-in for lifecycle's process lifecycle owner (its counters, sent flags and registry).
package androidx.lifecycle;

public class oOoO0oO0oOo0o0o0_2 {
    public int OoOo0oO0o0o0oOo0;
    public int OoOoO0O0o0oOoO0O;
    public boolean oOo0oO0o0O0O0Oo0;
    public boolean oOoO0OoO0oOo0oOo;
    public final OoOoOo0o0OoO0oOo_2 oOoOoOo0oO0oO0o0 = new OoOoOo0o0OoO0oOo_2();
}
