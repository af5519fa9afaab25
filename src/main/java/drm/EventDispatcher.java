/*
 * An empty dispatcher type with no fields or methods.
 */
package drm;

public class EventDispatcher {
}
