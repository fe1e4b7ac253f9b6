/*
 * Marker type for the panel that a ZoneGroupWidget creates through newGroupPanel.
 */
package unnamed;

public interface ZoneGroupPanel {
}
