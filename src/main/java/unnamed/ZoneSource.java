/*
 * Marker interface for the source object handed to ZoneDisplay.create.
 */
package unnamed;

public interface ZoneSource {
}
