/*
 * Describes the control_surface boolean-setting type as one shared descriptor that creates
 * BooleanSettingObject instances and routes per-parameter access on them by numeric ID. Each
 * generic signal or state accessor inherited from the base class casts its argument to
 * BooleanSettingObject and calls a typed method. That method switches on the ID: three IDs map to
 * fields of the object, and any other ID is handed to the AbstractSurfaceSignal implementation.
 * The value parameter descriptor is built lazily in a static field, names INSTANCE as its owner,
 * and is registered in collectParameters.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateObject;

import java.util.List;

public class ControlSurfaceBooleanSetting extends AbstractSurfaceSignal {
    private ControlSurfaceBooleanSetting() {
        // Registers the type under the identifier control_surface_boolean_setting with type ID
        // 3357. The constructor is private, so the static INSTANCE is the only object of this
        // exact class.
        super("control_surface_boolean_setting", 3357);
    }

    @Override
    public void initialize() {
        setSuperType(AbstractSurfaceSignal.BASE_TYPE);
    }

    @Override
    protected void collectParameters(final List parameters) {
        // Base parameters are collected first and value is appended after them, so it follows them
        // in the list. The not_engine property is set on the type each time this runs.
        super.collectParameters(parameters);
        addParameter(this.getValueParameter(), parameters);
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getDeviceClass() {
        // Matches the class that createDevice returns.
        return BooleanSettingObject.class;
    }

    /**
     * Shared factory behind both createSignal and createDefaultInstance, so signal instances and
     * default instances are the same class.
     */
    protected BooleanSettingObject createDevice() {
        return new BooleanSettingObject();
    }

    @Override
    public String getName() {
        return "control_surface";
    }

    public BoolParameter getValueParameter() {
        // Created on the first call and cached in a static field, so every caller gets the same
        // descriptor. Its ID 9922 is the one the switches below map to instance.value.
        if (valueParameter == null)
            valueParameter = new BoolParameter("value", 9922,
                    ControlSurfaceBooleanSetting.INSTANCE, null, 410);
        assert (Checks.check(valueParameter != null));
        return valueParameter;
    }

    protected void setParameterBoolean(final BooleanSettingObject instance, final int paramID,
                                       final boolean value) {
        assert (Checks.check(instance != null));
        // ID 0 is rejected only by assertion. With assertions disabled it falls through to the
        // base class.
        assert (Checks.check(paramID != 0));

        // For the three known IDs the flag is written straight into the object's field; for
        // example, paramID 5270 sets secondaryFlag. Any other ID goes to super.setSignalBoolean,
        // the base version, rather than back to the override further down that forwards here.
        switch (paramID) {
            case 5269:
                instance.primaryFlag = value;
                return;
            case 5270:
                instance.secondaryFlag = value;
                return;
            case 9922:
                instance.value = value;
                return;
            default:
                super.setSignalBoolean(instance, paramID, value);
                return;
        }
    }

    public boolean getParameterBoolean(final BooleanSettingObject instance, final int paramID) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        boolean value = false;

        // Every branch assigns value, so the initial false is always overwritten before it is
        // returned.
        switch (paramID) {
            case 5269:
                value = instance.isPrimaryFlag();
                break;
            case 5270:
                value = instance.isSecondaryFlag();
                break;
            case 9922:
                value = instance.getValue();
                break;
            default:
                value = super.getSignalBoolean(instance, paramID);
        }

        return value;
    }

    public void setFlag(final BooleanSettingObject instance, final int paramID, final boolean flag) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        // Unlike setParameterBoolean, this goes through the object's setters, such as
        // setPrimaryFlag, instead of assigning the fields.
        switch (paramID) {
            case 5269:
                instance.setPrimaryFlag(flag);
                break;
            case 5270:
                instance.setSecondaryFlag(flag);
                break;
            case 9922:
                instance.setValue(flag);
                break;
            default:
                super.setSignalFlag(instance, paramID, flag);
        }
    }

    public void setEnabled(final BooleanSettingObject instance, final int paramID,
                           final boolean enabled) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        // Uses the object's change methods for the three IDs. Other IDs go to the base
        // setSignalEnabled.
        switch (paramID) {
            case 5269:
                instance.changePrimaryFlag(enabled);
                break;
            case 5270:
                instance.changeSecondaryFlag(enabled);
                break;
            case 9922:
                instance.changeValue(enabled);
                break;
            default:
                super.setSignalEnabled(instance, paramID, enabled);
        }
    }

    public void addObserver(final BooleanSettingObject instance, final int paramID,
                            final ValueListener observer) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        // Listeners are kept per parameter on the object. To detach an observer, removeObserver
        // must be called with the same ID so it reaches the same list.
        switch (paramID) {
            case 5269:
                instance.addPrimaryFlagListener(observer);
                break;
            case 5270:
                instance.addSecondaryFlagListener(observer);
                break;
            case 9922:
                instance.addValueListener(observer);
                break;
            default:
                super.addSignalObserver(instance, paramID, observer);
        }
    }

    public void removeObserver(final BooleanSettingObject instance, final int paramID,
                               final ValueListener observer) {
        assert (Checks.check(instance != null));
        assert (Checks.check(paramID != 0));

        switch (paramID) {
            case 5269:
                instance.removePrimaryFlagListener(observer);
                break;
            case 5270:
                instance.removeSecondaryFlagListener(observer);
                break;
            case 9922:
                instance.removeValueListener(observer);
                break;
            default:
                super.removeSignalObserver(instance, paramID, observer);
        }
    }

    // Generic accessors forward to the typed versions above.
    @Override
    public void removeSignalObserver(final SurfaceSignalObject instance, final int paramID,
                                     final ValueListener observer) {
        // The cast throws ClassCastException if the object is not a BooleanSettingObject. The same
        // holds for every forwarding override below.
        removeObserver((BooleanSettingObject) instance, paramID, observer);
    }

    @Override
    public void addSignalObserver(final SurfaceSignalObject instance, final int paramID,
                                  final ValueListener observer) {
        addObserver((BooleanSettingObject) instance, paramID, observer);
    }

    @Override
    public void setSignalEnabled(final SurfaceSignalObject instance, final int paramID,
                                 final boolean enabled) {
        setEnabled((BooleanSettingObject) instance, paramID, enabled);
    }

    @Override
    public void setSignalFlag(final SurfaceSignalObject instance, final int paramID,
                              final boolean flag) {
        setFlag((BooleanSettingObject) instance, paramID, flag);
    }

    @Override
    public boolean getSignalBoolean(final SurfaceSignalObject instance, final int paramID) {
        return getParameterBoolean((BooleanSettingObject) instance, paramID);
    }

    @Override
    protected void setSignalBoolean(final SurfaceSignalObject instance, final int paramID,
                                    final boolean value) {
        setParameterBoolean((BooleanSettingObject) instance, paramID, value);
    }

    @Override
    protected SurfaceSignalObject createSignal() {
        return createDevice();
    }

    @Override
    public void removeStateObserver(final StateObject instance, final int paramID,
                                    final ValueListener observer) {
        // The state-level accessors route to the same typed methods as the signal-level ones, so
        // both interfaces read and write the same three fields.
        removeObserver((BooleanSettingObject) instance, paramID, observer);
    }

    @Override
    public void addStateObserver(final StateObject instance, final int paramID,
                                 final ValueListener observer) {
        addObserver((BooleanSettingObject) instance, paramID, observer);
    }

    @Override
    public void setStateEnabled(final StateObject instance, final int paramID,
                                final boolean enabled) {
        setEnabled((BooleanSettingObject) instance, paramID, enabled);
    }

    @Override
    public void setStateFlag(final StateObject instance, final int paramID,
                             final boolean flag) {
        setFlag((BooleanSettingObject) instance, paramID, flag);
    }

    @Override
    protected void setStateBoolean(final StateObject instance, final int paramID,
                                   final boolean value) {
        setParameterBoolean((BooleanSettingObject) instance, paramID, value);
    }

    @Override
    public boolean getStateBoolean(final StateObject instance, final int paramID) {
        return getParameterBoolean((BooleanSettingObject) instance, paramID);
    }

    @Override
    protected ModelObject createDefaultInstance() {
        return createDevice();
    }

    /**
     * Created during class initialization. The static valueParameter stays null until
     * getValueParameter first runs.
     */
    public static final ControlSurfaceBooleanSetting INSTANCE =
            new ControlSurfaceBooleanSetting();

    private static BoolParameter valueParameter = null;
}
