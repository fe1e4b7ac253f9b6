/*
 * A single shared descriptor for one widget kind. It registers the parent settings plus a
 * meters-visible boolean parameter with id 9324, which is built the first time it is asked for. It
 * builds DeviceChainInspectorWidget peers and views. It routes boolean reads, writes and listener
 * registration by integer property id. The generic overrides taking Component or PropertyOwner
 * cast the target to DeviceChainInspectorWidget and forward to the typed methods. Those methods
 * handle ids 7600 to 7602 and 9324 and pass every other id to NestedDeviceChainWidget2. A target
 * of any other class makes those casts throw ClassCastException.
 */
package unnamed;

import java.util.List;

public class MixerNestedDeviceChainIoSection extends NestedDeviceChainWidget2
{

    /**
     * The constructor is private, so every caller shares this one descriptor and its settings.
     */
    public static final MixerNestedDeviceChainIoSection INSTANCE = new MixerNestedDeviceChainIoSection();
    /**
     * Static, so it is shared by all instances. It stays null through class initialization and is
     * built on first request by getMetersVisibleSetting.
     */
    private static BoolParameter metersVisibleSetting = null;

    private MixerNestedDeviceChainIoSection() {
        // Registers under this id string with display name id 3172. The meters parameter below
        // uses its own id, 9324.
        super("mixer_nested_device_chain_io_section_widget", 3172);
    }

    @Override
    public void collectSettings() {
        // Passes the parent's shared settings list to addSettings, so the override below appends
        // the meters-visible parameter to that same list.
        addSettings(NestedDeviceChainWidget2.SETTINGS);
    }

    @Override
    protected void addSettings(List p_settings) {
        super.addSettings(p_settings);
        // Parent settings go in first, then the meters parameter. Calling getMetersVisibleSetting
        // here builds the parameter if it does not exist yet.
        addSetting(getMetersVisibleSetting(), p_settings);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getWidgetClass() {
        return DeviceChainInspectorWidget.class;
    }

    /**
     * Both createPeer and createView return the result of this method, so each call gives a new
     * DeviceChainInspectorWidget.
     */
    protected DeviceChainInspectorWidget createWidget() {
        return new DeviceChainInspectorWidget();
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
     * The parameter is constructed with INSTANCE as its owner, so the first call must come after
     * the static INSTANCE field is assigned. A first call made while the constructor is still
     * running would pass null. Later calls return the same object.
     */
    public BoolParameter getMetersVisibleSetting() {
        if (metersVisibleSetting == null) {
            metersVisibleSetting = new BoolParameter("are_meters_visible", 9324, INSTANCE, true, 394);
        }

        assert Assertions.check(metersVisibleSetting != null);

        return metersVisibleSetting;
    }

    // Assigns the stored value directly, without notifying listeners.
    protected void setBooleanValue(DeviceChainInspectorWidget p_component, int p_property, boolean p_value) {
        // When assertions are enabled, each typed accessor in this class rejects a null component
        // and a property id of 0.
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        // Here 9324 writes the field directly. setBooleanFlag goes through applyValue,
        // and setBooleanProperty goes through setValue.
        switch (p_property) {
            case 9324:
                p_component.value = p_value;
                break;
            default:
                super.setBooleanFlag(p_component, p_property, p_value);
                break;
        }
    }

    public boolean getBooleanValue(DeviceChainInspectorWidget p_component, int p_property) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        // Ids 7600, 7601 and 7602 read the widget's three flags, and 9324 reads its stored value.
        // For example, getBooleanValue(w, 9324) returns w.getValue(). Any other id is answered by
        // the parent's getBooleanProperty.
        switch (p_property) {
            case 7600:
                return p_component.isPrimaryFlag();
            case 7601:
                return p_component.isStateFlag();
            case 7602:
                return p_component.isSecondaryFlag();
            case 9324:
                return p_component.getValue();
            default:
                return super.getBooleanProperty(p_component, p_property);
        }
    }

    public void setBooleanProperty(DeviceChainInspectorWidget p_component, int p_property, boolean p_value) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        // Id 7601 can be read and listened to but has no case here, so a write for it falls
        // through to the parent's setBooleanProperty.
        switch (p_property) {
            case 7600:
                p_component.setPrimaryFlag(p_value);
                break;
            case 7602:
                p_component.setSecondaryFlag(p_value);
                break;
            case 9324:
                p_component.setValue(p_value);
                break;
            default:
                super.setBooleanProperty(p_component, p_property, p_value);
                break;
        }
    }

    public void setBooleanFlag(DeviceChainInspectorWidget p_component, int p_property, boolean p_value) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        // Both generic setBoolean overrides below arrive here. For 9324 this calls applyValue, and
        // any other id goes to the parent's setBoolean.
        switch (p_property) {
            case 9324:
                p_component.applyValue(p_value);
                break;
            default:
                super.setBoolean(p_component, p_property, p_value);
                break;
        }
    }

    public void addPropertyListener(DeviceChainInspectorWidget p_component, int p_property, ValueListener p_listener) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        // Each id maps to the listener list for the same state that getBooleanValue reads. A
        // listener added for 9324 goes to the widget's addListener, so it must be removed with
        // 9324 to reach removeListener.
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
            case 9324:
                p_component.addListener(p_listener);
                break;
            default:
                super.addListener(p_component, p_property, p_listener);
                break;
        }
    }

    public void removePropertyListener(DeviceChainInspectorWidget p_component, int p_property, ValueListener p_listener) {
        assert Assertions.check(p_component != null);
        assert Assertions.check(p_property != 0);

        // Mirrors addPropertyListener case by case. Removing with a different id from the one used
        // when adding targets a different list and leaves the original registration in place.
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
            case 9324:
                p_component.removeListener(p_listener);
                break;
            default:
                super.removeListener(p_component, p_property, p_listener);
                break;
        }
    }

    @Override
    protected AbstractNode createPeer() {
        return createWidget();
    }

    /**
     * The Component overloads from here on only cast and forward: listeners go to the typed add
     * and remove methods, setBoolean goes to setBooleanFlag, getBooleanProperty goes to
     * getBooleanValue, and the protected setBooleanFlag goes to setBooleanValue.
     */
    @Override
    public void removeListener(Component p_component, int p_property, ValueListener p_listener) {
        removePropertyListener((DeviceChainInspectorWidget) p_component, p_property, p_listener);
    }

    @Override
    public void addListener(Component p_component, int p_property, ValueListener p_listener) {
        addPropertyListener((DeviceChainInspectorWidget) p_component, p_property, p_listener);
    }

    @Override
    public void setBoolean(Component p_component, int p_property, boolean p_value) {
        setBooleanFlag((DeviceChainInspectorWidget) p_component, p_property, p_value);
    }

    @Override
    public void setBooleanProperty(Component p_component, int p_property, boolean p_value) {
        // The cast argument makes Java pick the DeviceChainInspectorWidget overload, so this call
        // goes to the typed setter instead of recursing into itself.
        setBooleanProperty((DeviceChainInspectorWidget) p_component, p_property, p_value);
    }

    @Override
    public boolean getBooleanProperty(Component p_component, int p_property) {
        return getBooleanValue((DeviceChainInspectorWidget) p_component, p_property);
    }

    @Override
    protected void setBooleanFlag(Component p_target, int p_flag, boolean p_value) {
        setBooleanValue((DeviceChainInspectorWidget) p_target, p_flag, p_value);
    }

    /**
     * The PropertyOwner overloads repeat the same forwarding for targets typed by that interface,
     * and the target must still be a DeviceChainInspectorWidget.
     */
    @Override
    public void removeListener(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, ValueListener p_listener) {
        removePropertyListener((DeviceChainInspectorWidget) p_component, p_property, p_listener);
    }

    @Override
    public void addListener(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, ValueListener p_listener) {
        addPropertyListener((DeviceChainInspectorWidget) p_component, p_property, p_listener);
    }

    @Override
    public void setBoolean(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, boolean p_value) {
        setBooleanFlag((DeviceChainInspectorWidget) p_component, p_property, p_value);
    }

    @Override
    public void setBooleanProperty(com.drarovan.ramona.core.PropertyOwner p_component, int p_property, boolean p_value) {
        setBooleanProperty((DeviceChainInspectorWidget) p_component, p_property, p_value);
    }

    @Override
    protected void setBooleanFlag(com.drarovan.ramona.core.PropertyOwner p_target, int p_flag, boolean p_value) {
        setBooleanValue((DeviceChainInspectorWidget) p_target, p_flag, p_value);
    }

    @Override
    public boolean getBooleanProperty(com.drarovan.ramona.core.PropertyOwner p_component, int p_property) {
        return getBooleanValue((DeviceChainInspectorWidget) p_component, p_property);
    }

    @Override
    protected com.drarovan.ramona.core.ModelElement createView() {
        // Views and peers both come from createWidget.
        return createWidget();
    }
}
