/*
 * Marker interface that adds no members beyond those of PanelFeature.
 */
package unnamed;

public interface PanelMarker extends PanelFeature {
}
