/*
 * Marker interface with no methods; VodCallback extends it.
 */
package app.live.event;

public interface CardListener {
}
