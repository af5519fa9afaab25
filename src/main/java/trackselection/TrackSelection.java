/*
 * Interface that reports a selection's length and whether a track is excluded at a given time.
 */
package trackselection;

public interface TrackSelection {

    int length();

    boolean isTrackExcluded(int index, long nowMs);
}
