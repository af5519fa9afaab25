// Stand-in for a support-library media-session helper that holds one reference.
package android.support.v4.media.session;

public class oOoOo0O0Oo0O0o0o_2 {
    public Object OoOo0oO0o0o0oOo0;
}
