/*
 * Marker interface with no methods.
 */
package listeners;

public interface MediaDrmListener {
}
