/*
 * Singleton type descriptor for SliceDialog that creates instances, declares the "slice_operation"
 * property and routes property reads and writes by integer key. Every typed getProperty,
 * assignProperty and new... override casts its target or delegates to the SliceDialog-specific
 * getProperty, setProperty and newDialog. Key 8882 is the operation property; getOperation creates
 * its descriptor lazily, and the property is stored in the dialog's source field. Other keys go to
 * the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreStruct;

import java.util.List;

public class SliceDialogType extends DialogPanelType {

    public static final SliceDialogType INSTANCE = new SliceDialogType();
    /**
     * Static and shared by all users; created on the first getOperation call.
     */
    private static AtomDescriptor operation = null;

    private SliceDialogType() {
        super("slice_to_device_dialog_widget", 2699);
    }

    @Override
    public void configure() {
        this.setFlags(DialogPanelType.DEFAULT_FLAGS);

    }

    @Override
    protected void collectProperties(List props) {
        super.collectProperties(props);
        this.addProperty(getOperation(), props);
    }

    @Override
    public void finishSetup() {
        super.finishSetup();
    }

    @Override
    public Class getInstanceClass() {
        return SliceDialog.class;
    }


    /**
     * Returns a bare dialog from the empty constructor; widgets are built only by
     * SliceDialog.create through buildUi.
     */
    protected SliceDialog newDialog() {
        return new SliceDialog();
    }


    @Override
    public String getCategory() {
        return "core/slice";
    }


    public AtomDescriptor getOperation() {
        if (operation == null) {
            // The key 8882 given here must match the cases in setProperty and getProperty, which
            // map it to the dialog's source.
            operation = new DocumentSettingSpec("slice_operation", 8882, INSTANCE, "float_core.slice_to_device_operation", "slice_operation", false, 257);
        }

        assert Assertions.check(operation != null);
        return operation;
    }


    /**
     * Key 0 is rejected. Key 8882 writes source directly, without setSource's non-null check.
     */
    protected void setProperty(SliceDialog target, int key, CoreObject value) {
        assert Assertions.check(target != null);
        assert Assertions.check(0 != key);

        switch (key) {
            case 8882:
                target.source = (SliceOperation) value;
                break;
            default:
                // Goes to the superclass implementation, not this class's assignProperty
                // overrides, so it does not loop back into setProperty.
                super.assignProperty(target, key, value);
                break;
        }

    }


    /**
     * Known dialog-panel keys read the matching value getter; 8882 returns the operation. Any
     * other key goes to the superclass's Control overload through super, so it does not loop back
     * into the override below.
     */
    public CoreObject getProperty(SliceDialog target, int key) {
        assert Assertions.check(target != null);
        assert Assertions.check(0 != key);

        switch (key) {
            case 7598: return target.getVisibleValue();
            case 7605: return target.getEnabledValue();
            case 7661: return target.getTooltipValue();
            case 7716: return target.getTitleValue();
            case 7717: return target.getModalValue();
            case 7718: return target.getClosableValue();
            case 7719: return target.getCenteredValue();
            case 7722: return target.getContentValue();
            case 8882: return (CoreObject) target.getSource();
            default: return super.getProperty((Control) target, key);
        }
    }


    @Override
    protected DialogPanel newDialogPanel() {
        return this.newDialog();
    }


    @Override
    protected View newView() {
        return this.newDialog();
    }


    /**
     * Each typed overload from here on casts its target to SliceDialog, so a target of any other
     * class fails with ClassCastException.
     */
    @Override
    public CoreObject getProperty(Control target, int key) {
        return this.getProperty((SliceDialog) target, key);
    }


    @Override
    protected void assignProperty(Control target, int key, CoreObject value) {
        this.setProperty((SliceDialog) target, key, value);
    }


    @Override
    protected Control newControl() {
        return this.newDialog();
    }


    @Override
    protected Element newElement() {
        return this.newDialog();
    }


    @Override
    protected Container newContainer() {
        return this.newDialog();
    }


    @Override
    public CoreObject getProperty(Panel target, int key) {
        return this.getProperty((SliceDialog) target, key);
    }


    @Override
    protected void assignProperty(Panel target, int key, CoreObject value) {
        this.setProperty((SliceDialog) target, key, value);
    }


    @Override
    public CoreObject getProperty(Component target, int key) {
        return this.getProperty((SliceDialog) target, key);
    }


    @Override
    protected void assignProperty(Component target, int key, CoreObject value) {
        this.setProperty((SliceDialog) target, key, value);
    }


    @Override
    protected void assignStructProperty(CoreStruct target, int key, CoreObject value) {
        this.setProperty((SliceDialog) target, key, value);
    }


    @Override
    public CoreObject getStructProperty(CoreStruct target, int key) {
        return this.getProperty((SliceDialog) target, key);
    }


    @Override
    protected CoreObject newObject() {
        return this.newDialog();
    }


}
