/*
 * Part reference for a track with a display name, a deactivated state and a track device.
 */
package unnamed;

public interface Track extends PartRef {
    DisplayName getDisplayName();

    boolean isDeactivated();

    TrackDevice getTrackDevice();
}
