// Stand-in for a leanback marker interface.
package androidx.leanback.widget;

public interface OoOo0O0oOo0Oo0o0_2 {
}
