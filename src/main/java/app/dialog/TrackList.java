/*
 * Pairs a recycler binding with a track source, both created eagerly.
 */
package app.dialog;

import app.source.TrackSource;

public class TrackList {
    public final ListBinding recycler = new ListBinding();
    public final TrackSource items = new TrackSource();
}
