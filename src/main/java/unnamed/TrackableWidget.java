/*
 * Marker interface that adds nothing beyond the Trackable contract.
 */
package unnamed;

public interface TrackableWidget extends Trackable {
}
