/*
 * A single shared descriptor for mixer track widgets. It registers the parent settings plus a
 * boolean parameter with id 9033, and builds MixerNestedDeviceChainTrack peers and views. Id 9033
 * maps onto the track's active field in three ways. setBooleanValue writes the field silently.
 * setBooleanFlag calls updateActive. setBooleanProperty calls setActive, which also ends in
 * updateActive, so those last two notify listeners only on an actual change. Ids 7600 to 7602 read
 * and write track flags, and other ids go to NestedDeviceChainWidget2. The Component and
 * PropertyOwner overloads cast the target to MixerNestedDeviceChainTrack, so any other class
 * throws ClassCastException.
 */
package unnamed;

import java.util.List;

public class MixerNestedDeviceChainMixer extends NestedDeviceChainWidget2
{

    /**
     * Every track's getMixerType returns this instance, so all tracks share one descriptor.
     */
    public static final MixerNestedDeviceChainMixer INSTANCE = new MixerNestedDeviceChainMixer();
    /**
     * Static, so subclasses built through the protected constructor share this one parameter. Its
     * owner is INSTANCE, not the subclass object.
     */
    private static BoolParameter metersVisibleSetting = null;

    private MixerNestedDeviceChainMixer() {
        super("mixer_nested_device_chain_mixer_widget", 2835);
    }

    /**
     * Lets a subclass register under its own id string and display name while inheriting the
     * property routing below.
     */
    protected MixerNestedDeviceChainMixer(String p_idString, int p_displayNameId) {
        super(p_idString, p_displayNameId);
    }

    @Override
    public void collectSettings() {
        // Passes the parent's shared settings list to addSettings, so the override below adds the
        // 9033 parameter to that same list.
        addSettings(NestedDeviceChainWidget2.SETTINGS);
    }

    @Override
    protected void addSettings(List p_settings) {
        super.addSettings(p_settings);
        // Calling getMetersVisibleSetting here builds the parameter on first use, after the parent
        // settings are in place.
        addSetting(getMetersVisibleSetting(), p_settings);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getWidgetClass() {
        return MixerNestedDeviceChainTrack.class;
    }

    /**
     * Both createPeer and createView use this factory, so each call gives a new track that has not
     * been through init. A subclass can override it to supply another track.
     */
    protected MixerNestedDeviceChainTrack createTrack() {
        return new MixerNestedDeviceChainTrack();
    }

    @Override
    public boolean isResizable() {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "core/track";
    }

    /**
     * Like the IoSection version, the parameter is owned by INSTANCE, so the first call must come
     * after INSTANCE is assigned. MixerNestedDeviceChainTrackBase.createValueInfo pairs each track
     * with this 9033 parameter.
     */
    public BoolParameter getMetersVisibleSetting() {
        if (metersVisibleSetting == null) {
            metersVisibleSetting = new BoolParameter("are_meters_visible", 9033, INSTANCE, true, 394);
        }

        assert Assertions.check(metersVisibleSetting != null);

        return metersVisibleSetting;
    }

    // Assigns the stored value directly, without notifying listeners.
    protected void setBooleanValue(MixerNestedDeviceChainTrack p_component, int p_property, boolean p_value) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        switch (p_property) {
            case 9033:
                // Skips updateActive, so onActiveChanged does not run and no comparison with the
                // old value is made.
                p_component.active = p_value;
                break;
            default:
                super.setBooleanFlag(p_component, p_property, p_value);
                break;
        }
    }

    public boolean getBooleanValue(MixerNestedDeviceChainTrack p_component, int p_property) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        // A new track returns true for 9033, because active starts true in
        // MixerNestedDeviceChainTrackBase.
        switch (p_property) {
            case 7600:
                return p_component.isPrimaryFlag();
            case 7601:
                return p_component.isStateFlag();
            case 7602:
                return p_component.isSecondaryFlag();
            case 9033:
                return p_component.isActive();
            default:
                return super.getBooleanProperty(p_component, p_property);
        }
    }

    public void setBooleanProperty(MixerNestedDeviceChainTrack p_component, int p_property, boolean p_value) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        switch (p_property) {
            case 7600:
                p_component.setPrimaryFlag(p_value);
                break;
            case 7602:
                p_component.setSecondaryFlag(p_value);
                break;
            // setActive only asserts validity and then calls updateActive. For 9033 this path
            // therefore behaves like setBooleanFlag: listeners fire only when the value changes.
            case 9033:
                p_component.setActive(p_value);
                break;
            default:
                super.setBooleanProperty(p_component, p_property, p_value);
                break;
        }
    }

    public void setBooleanFlag(MixerNestedDeviceChainTrack p_component, int p_property, boolean p_value) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        switch (p_property) {
            // The generic setBoolean overrides land here. Writing the current value again does
            // nothing, because updateActive compares before assigning.
            case 9033:
                p_component.updateActive(p_value);
                break;
            default:
                super.setBoolean(p_component, p_property, p_value);
                break;
        }
    }

    public void addPropertyListener(MixerNestedDeviceChainTrack p_component, int p_property, ValueListener p_listener) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        switch (p_property) {
            case 7600:
                p_component.addPrimaryFlagListener(p_listener);
                break;
            case 7601:
                p_component.addStateFlagListener(p_listener);
                break;
            case 7602:
                p_component.addSecondaryFlagListener(p_listener);
                break;
            // For 9033, listeners go into the base class's static map, with one list per track
            // that is created on first add.
            case 9033:
                p_component.addValueListener(p_listener);
                break;
            default:
                super.addListener(p_component, p_property, p_listener);
                break;
        }
    }

    public void removePropertyListener(MixerNestedDeviceChainTrack p_component, int p_property, ValueListener p_listener) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        switch (p_property) {
            case 7600:
                p_component.removePrimaryFlagListener(p_listener);
                break;
            case 7601:
                p_component.removeStateFlagListener(p_listener);
                break;
            case 7602:
                p_component.removeSecondaryFlagListener(p_listener);
                break;
            // When the last 9033 listener is removed, the track's map entry is dropped, so a later
            // add starts a fresh list.
            case 9033:
                p_component.removeValueListener(p_listener);
                break;
            default:
                super.removeListener(p_component, p_property, p_listener);
                break;
        }
    }

    @Override
    protected AbstractNode createPeer() {
        return createTrack();
    }

    /**
     * The generic overloads from here on only cast to MixerNestedDeviceChainTrack and forward to
     * the typed methods of matching purpose.
     */
    @Override
    public void removeListener(Component p_component, int p_property, ValueListener p_listener) {
        removePropertyListener((MixerNestedDeviceChainTrack) p_component, p_property, p_listener);
    }

    @Override
    public void addListener(Component p_component, int p_property, ValueListener p_listener) {
        addPropertyListener((MixerNestedDeviceChainTrack) p_component, p_property, p_listener);
    }

    @Override
    public void setBoolean(Component p_component, int p_property, boolean p_value) {
        setBooleanFlag((MixerNestedDeviceChainTrack) p_component, p_property, p_value);
    }

    @Override
    public void setBooleanProperty(Component p_component, int p_property, boolean p_value) {
        // The cast argument makes Java pick the typed overload, so this forwards instead of
        // recursing into itself.
        setBooleanProperty((MixerNestedDeviceChainTrack) p_component, p_property, p_value);
    }

    @Override
    public boolean getBooleanProperty(Component p_component, int p_property) {
        return getBooleanValue((MixerNestedDeviceChainTrack) p_component, p_property);
    }

    @Override
    protected void setBooleanFlag(Component p_target, int p_flag, boolean p_value) {
        setBooleanValue((MixerNestedDeviceChainTrack) p_target, p_flag, p_value);
    }

    /**
     * The PropertyOwner overloads forward exactly like the Component ones above.
     */
    @Override
    public void removeListener(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, ValueListener p_listener) {
        removePropertyListener((MixerNestedDeviceChainTrack) p_component, p_property, p_listener);
    }

    @Override
    public void addListener(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, ValueListener p_listener) {
        addPropertyListener((MixerNestedDeviceChainTrack) p_component, p_property, p_listener);
    }

    @Override
    public void setBoolean(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, boolean p_value) {
        setBooleanFlag((MixerNestedDeviceChainTrack) p_component, p_property, p_value);
    }

    @Override
    public void setBooleanProperty(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, boolean p_value) {
        setBooleanProperty((MixerNestedDeviceChainTrack) p_component, p_property, p_value);
    }

    @Override
    protected void setBooleanFlag(com.drarovan.ramona.core.PropertyOwner p_target, int p_flag, boolean p_value) {
        setBooleanValue((MixerNestedDeviceChainTrack) p_target, p_flag, p_value);
    }

    @Override
    public boolean getBooleanProperty(com.drarovan.ramona.core.PropertyOwner p_component, int p_property) {
        return getBooleanValue((MixerNestedDeviceChainTrack) p_component, p_property);
    }

    @Override
    protected com.drarovan.ramona.core.ModelElement createView() {
        return createTrack();
    }
}
