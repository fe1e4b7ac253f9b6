/*
 * Declares an empty interface with no members for implementers to satisfy.
 */
package unnamed;

public interface TrackGroupIoExtension {
}
