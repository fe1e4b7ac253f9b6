/*
 * Marker interface for channel widgets.
 */
package unnamed;

public interface ChannelWidget {
}
