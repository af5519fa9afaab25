/*
 * A releasable reference; EMPTY is one whose release does nothing.
 */
package drm;

public interface SessionReference {
    SessionReference EMPTY = () -> { };

    void release();
}
