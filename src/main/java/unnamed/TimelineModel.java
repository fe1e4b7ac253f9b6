/*
 * Holds the track id a timeline model is built for.
 */
package unnamed;

public class TimelineModel {
    private final TrackId trackId;

    public TimelineModel(TrackId trackId) {
        this.trackId = trackId;
    }
}
