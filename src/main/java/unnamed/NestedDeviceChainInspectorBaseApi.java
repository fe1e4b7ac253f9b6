/*
 * Returns the same inspector as a state accessor, as mixer track types, or as a theme widget type.
 */
package unnamed;

public interface NestedDeviceChainInspectorBaseApi {
    StateAccessor asRootType();

    MixerNestedDeviceChainMixer asTrackType();

    MixerNestedDeviceChainTrack asTrack();

    ThemeWidgetType asWidgetType();
}
