/*
 * Holder subtype adding nothing beyond the inherited recycler view field.
 */
package app.binding;

public class GroupHolder extends Holder {
}
