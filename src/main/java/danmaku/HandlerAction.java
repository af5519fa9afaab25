/*
 * Pairs a danmaku handler with an int kind code.
 */
package danmaku;

public class HandlerAction {
    public final DanmakuHandler handler;
    public final int kind;

    public HandlerAction(DanmakuHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
