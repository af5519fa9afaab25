/*
 * Wraps one PopupView fixed at construction; the popup test runs it repeatedly.
 */
package playback;

public class PopupHolder {
    public final PopupView view;

    public PopupHolder(PopupView view) {
        this.view = view;
    }
}
