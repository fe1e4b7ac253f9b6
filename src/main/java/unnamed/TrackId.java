/*
 * Immutable value type that wraps a single string identifier for a track.
 */
package unnamed;

public record TrackId(String id) {
}
