// Stand-in for a support-library media-session helper that holds one callback.
package android.support.v4.media.session;

public class CallbackHolder {
    public Object callback;
}
