/*
 * Device reference resolved relative to a track, whose default methods answer drag and device
 * queries from that track. The device is its own drag object, its interface class is the drag
 * kind, and the track is the drag origin.
 */
package unnamed;

public interface TrackRelativeDevice extends DeviceRef, DeviceSource {
    Track getTrack();

    DeviceRef resolveReference(Track track, ResolveContext context);

    DeviceSource resolveSource(Track track, ResolveContext context);

    Object findParent(Class<?> type);

    @Override
    default Object getDragObject() {
        return this;
    }

    @Override
    default Object getDragKind() {
        return TrackRelativeDevice.class;
    }

    @Override
    default Object getDragOrigin() {
        return getTrack();
    }

    @Override
    default Object getDragLabel() {
        // Calls getTrack twice, so the label assumes both calls return the same track. A null
        // track gives a null label.
        return getTrack() == null ? null : getTrack().getDisplayName();
    }

    @Override
    default Object getPresetName() {
        return null;
    }

    @Override
    default Object findAncestor(Class<?> type) {
        // Ancestor lookup simply delegates to the implementer's findParent.
        return findParent(type);
    }

    @Override
    default Object trackDeactivated() {
        // Returns a Boolean that is false when there is no track, and otherwise the track's
        // deactivated state.
        return getTrack() != null && getTrack().isDeactivated();
    }

    @Override
    default DeviceModel getModel() {
        // Model, voice settings, plugin instance and definition all default to null here.
        return null;
    }

    @Override
    default VoiceSettings getVoiceSettings() {
        return null;
    }

    @Override
    default PluginInstance pluginInstance() {
        return null;
    }

    @Override
    default DeviceDescriptor getDefinition() {
        return null;
    }
}
