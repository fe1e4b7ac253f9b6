/*
 * Marker interface for channel widget elements.
 */
package unnamed;

public interface ChannelWidgetElement {
}
