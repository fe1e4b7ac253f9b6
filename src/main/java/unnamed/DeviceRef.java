/*
 * Reference to a device within a document: drag data, ancestor lookup, model, plug-in instance and
 * definition. Its settings, modulation state and spec are fetched through defaults keyed on the
 * ref itself.
 */
package unnamed;

public interface DeviceRef {
    Object getDragObject();

    Object getDragKind();

    Object getDragOrigin();

    Object getDragLabel();

    Object getPresetName();

    Object findAncestor(Class<?> type);

    Object trackDeactivated();

    DeviceModel getModel();

    VoiceSettings getVoiceSettings();

    PluginInstance pluginInstance();

    /**
     * Unless overridden, this always throws, so a plain ref cannot be given an owner.
     */
    default void setOwner(ValueSink atom, com.drarovan.ramona.core.ModelObject owner) {
        throw new UnsupportedOperationException("a document reference is not owned by a widget atom");
    }

    DeviceDescriptor getDefinition();

    default DeviceSettings getSettings() {
        return DeviceSettings.of(this);
    }

    /**
     * Only clears the open flag in this ref's settings. Because DeviceSettings.of caches by ref,
     * that is the same object every caller sees.
     */
    default void closePanel() {
        getSettings().setOpen(false);
    }

    default ModulationState getModulationState() {
        return ModulationState.of(this);
    }

    default DeviceSpec getSpec() {
        return DeviceSpec.of(this);
    }
}
