/*
 * Receives audio events for a PlayerImpl and relays each one, in list order, to every listener
 * registered on that player's AnalyticsCollector. It keeps the owning player given at construction
 * and reaches the list at call time, so listeners added later still get later events.
 */
package player;

import analytics.AnalyticsListener;
import audio.AudioEventListener;
import audio.AudioTrackConfig;

public class ComponentListener implements AudioEventListener {
    public final PlayerImpl owner;

    public ComponentListener(PlayerImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioTrackInitialized(AudioTrackConfig config) {
        for (AnalyticsListener listener : owner.analyticsCollector.listeners) listener.onAudioTrackInitialized(config);
    }
}
