/*
 * Describes a display-settings type with two parameters: a strongly referenced selection object
 * and the should_show_cursor_chain_contents boolean. It routes per-parameter access on
 * DisplaySettingsObject by numeric ID. Each generic StateObject accessor casts to
 * DisplaySettingsObject and calls a typed method. That method handles ID 3037 (the boolean) or
 * 2339 (the selection) and passes every other ID to the StateAccessor base. Both parameter
 * descriptors are static, built lazily, and name INSTANCE as their owner.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateObject;

import java.util.List;

public class SelectionDisplaySettings extends StateAccessor {
    private SelectionDisplaySettings() {
        // The private no-argument constructor fixes the identifier and type ID 602 for INSTANCE.
        // The protected two-argument constructor lets subclasses register under their own
        // identifier and ID.
        super("multi_nested_device_chain_container_display_settings", 602);
    }

    protected SelectionDisplaySettings(final String identifier, final int devicetype) {
        super(identifier, devicetype);
    }

    @Override
    public void initialize() {
        // The super type comes from the schema's type registry, so getSchema() must be usable when
        // initialize runs.
        setSuperType(getSchema().getTypes().getDisplaySettingsBase());
    }

    @Override
    protected void collectParameters(final List parameters) {
        // The collected list ends up with the base parameters first, then selection, then the
        // cursor-chain flag.
        super.collectParameters(parameters);
        addParameter(this.getSelectionParameter(), parameters);
        addParameter(this.getCursorChainParameter(), parameters);
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getDeviceClass() {
        return DisplaySettingsObject.class;
    }

    @Override
    public String getName() {
        return "display_settings";
    }

    public AtomDescriptor getSelectionParameter() {
        if (selectionProperty == null) {
            // Its ID 2339 matches the case in setSubParameter and getSubParameter, which write and
            // read instance.selection.
            selectionProperty = new AtomDescriptor("selection", 2339,
                    SelectionDisplaySettings.INSTANCE, SelectionObjectType.INSTANCE, ReferenceStrength.STRONG,
                    "selection", true, 264);
            selectionProperty.setProperty("not_engine", Boolean.TRUE);
        }

        assert (Checks.check(selectionProperty != null));
        return selectionProperty;
    }

    public BoolParameter getCursorChainParameter() {
        // Created on the first call with default false. Its ID 3037 is the one the boolean
        // switches below match.
        if (shouldShowCursorChainProperty == null)
            shouldShowCursorChainProperty =
                    new BoolParameter("should_show_cursor_chain_contents", 3037,
                            SelectionDisplaySettings.INSTANCE, false, 394);
        assert (Checks.check(shouldShowCursorChainProperty != null));
        return shouldShowCursorChainProperty;
    }

    protected void setParameterBoolean(final DisplaySettingsObject instance, final int paramID,
                                       final boolean value) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        // Only ID 3037 is handled here, by assigning the field directly. A call with 2339, for
        // example, goes to super.setStateBoolean, the base version, not back to the override
        // below.
        switch (paramID) {
            case 3037:
                instance.showCursorChainContents = value;
                return;
            default:
                super.setStateBoolean(instance, paramID, value);
                return;
        }
    }

    public boolean getParameterBoolean(final DisplaySettingsObject instance, final int paramID) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        boolean value = false;

        switch (paramID) {
            case 3037:
                value = instance.isShowCursorChainContents();
                break;
            default:
                value = super.getStateBoolean(instance, paramID);
        }

        return value;
    }

    public void setFlag(final DisplaySettingsObject instance, final int paramID, final boolean flag) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        // Goes through setShowCursorChainContents, whereas setParameterBoolean assigns the field
        // directly.
        switch (paramID) {
            case 3037:
                instance.setShowCursorChainContents(flag);
                break;
            default:
                super.setStateFlag(instance, paramID, flag);
        }
    }

    public void setEnabled(final DisplaySettingsObject instance, final int paramID, final boolean enabled) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        // For ID 3037 this calls changeShowCursorChainContents. Other IDs go to the base
        // setStateEnabled.
        switch (paramID) {
            case 3037:
                instance.changeShowCursorChainContents(enabled);
                break;
            default:
                super.setStateEnabled(instance, paramID, enabled);
        }
    }

    public void addObserver(final DisplaySettingsObject instance, final int paramID, final ValueListener observer) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        // Listeners are kept per parameter on the object, so an observer added with 3037 must be
        // removed with 3037.
        switch (paramID) {
            case 3037:
                instance.addShowCursorChainContentsListener(observer);
                break;
            default:
                super.addStateObserver(instance, paramID, observer);
        }
    }

    public void removeObserver(final DisplaySettingsObject instance, final int paramID,
                               final ValueListener observer) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        switch (paramID) {
            case 3037:
                instance.removeShowCursorChainContentsListener(observer);
                break;
            default:
                super.removeStateObserver(instance, paramID, observer);
        }
    }

    protected void setSubParameter(final DisplaySettingsObject instance, final int paramID, final ModelObject value) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        switch (paramID) {
            case 2339:
                // The cast expects the value for ID 2339 to be a SelectionObject. A null value
                // passes the cast and clears the field.
                instance.selection = (SelectionObject) value;
                break;
            default:
                super.setStateObject(instance, paramID, value);
        }
    }

    public ModelObject getSubParameter(final DisplaySettingsObject instance, final int paramID) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        ModelObject value = null;

        // Every branch assigns value, so the null it starts with is always overwritten by the
        // switch result.
        switch (paramID) {
            case 2339:
                value = instance.getSelection();
                break;
            default:
                value = super.getStateObject(instance, paramID);
        }

        return value;
    }

    // Generic accessors forward to the typed versions above.
    @Override
    protected void setStateObject(final StateObject instance, final int paramID, final ModelObject value) {
        // The cast means a StateObject of another class throws ClassCastException before any
        // switch runs. The same holds for every forwarding override below.
        setSubParameter((DisplaySettingsObject) instance, paramID, value);
    }

    @Override
    public ModelObject getStateObject(final StateObject instance, final int paramID) {
        return getSubParameter((DisplaySettingsObject) instance, paramID);
    }

    @Override
    public void removeStateObserver(final StateObject instance, final int paramID, final ValueListener observer) {
        removeObserver((DisplaySettingsObject) instance, paramID, observer);
    }

    @Override
    public void addStateObserver(final StateObject instance, final int paramID, final ValueListener observer) {
        addObserver((DisplaySettingsObject) instance, paramID, observer);
    }

    @Override
    public void setStateEnabled(final StateObject instance, final int paramID, final boolean enabled) {
        setEnabled((DisplaySettingsObject) instance, paramID, enabled);
    }

    @Override
    public void setStateFlag(final StateObject instance, final int paramID, final boolean flag) {
        setFlag((DisplaySettingsObject) instance, paramID, flag);
    }

    @Override
    protected void setStateBoolean(final StateObject instance, final int paramID, final boolean value) {
        setParameterBoolean((DisplaySettingsObject) instance, paramID, value);
    }

    @Override
    public boolean getStateBoolean(final StateObject instance, final int paramID) {
        return getParameterBoolean((DisplaySettingsObject) instance, paramID);
    }

    /**
     * Created at class initialization. The lazily built descriptors name it as their owner.
     */
    public static final SelectionDisplaySettings INSTANCE =
            new SelectionDisplaySettings();

    private static AtomDescriptor selectionProperty = null;

    private static BoolParameter shouldShowCursorChainProperty = null;
}
