/*
 * Holds a playback position and a playing flag in an immutable record.
 */
package unnamed;

public record PlaybackInfo(double position, boolean playing) {
}
