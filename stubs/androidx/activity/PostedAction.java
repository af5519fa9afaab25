// Stand-in for an androidx.activity part whose posted action runs (keeps that it ran).
package androidx.activity;

public class PostedAction {
    public boolean ran;

    public static void run(PostedAction target) {
        target.ran = true;
    }
}
