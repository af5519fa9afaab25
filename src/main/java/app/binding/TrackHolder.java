/*
 * Another Holder subtype with no members beyond the inherited recycler view.
 */
package app.binding;

public class TrackHolder extends Holder {
}
