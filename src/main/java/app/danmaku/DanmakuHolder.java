/*
 * Holds a nullable controller reference; clear drops the reference without releasing the
 * controller.
 */
package app.danmaku;

public class DanmakuHolder {
    public DanmakuController controller;

    public void clear() {
        controller = null;
    }
}
