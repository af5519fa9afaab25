/*
 * Links a preacquisition to its manager and dispatcher; session starts null and released false
 * until other code sets them.
 */
package drm;

public class PreacquiredSession {
    public final DrmManager manager;
    public final EventDispatcher eventDispatcher;
    public DefaultDrmSession session;
    public boolean released;

    public PreacquiredSession(DrmManager manager, EventDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
