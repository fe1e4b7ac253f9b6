/*
 * Owner exposing the mute and solo availability properties.
 */
package unnamed;

public interface ChannelOwner {
    Component.Prop getMuteAvailability();

    Component.Prop getSoloAvailability();
}
