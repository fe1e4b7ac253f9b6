/*
 * Empty interface serving as a marker type for timeline owners.
 */
package unnamed;

public interface TimelineOwner {
}
