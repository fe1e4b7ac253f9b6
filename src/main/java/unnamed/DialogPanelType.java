/*
 * Widget definition that makes a new DialogPanel the product of every factory method and defines
 * no properties of its own, so every get or assign of a property key ends in
 * IllegalArgumentException. The Panel and CoreStruct overloads cast their target to Control and
 * forward, so all routes reach the same throwing methods. flags starts at zero and configure
 * resets it to DEFAULT_FLAGS.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreStruct;

public class DialogPanelType extends WidgetDefinition implements CoreStructType, ViewType, ControlType, ElementType, ContainerType, PanelType, ComponentType, NodeType, CoreObjectType {
    public static final int DEFAULT_FLAGS = 0;

    private int flags;

    protected DialogPanelType(String name, int id) {
        super(name, id);
    }

    public void configure() {
        flags = DEFAULT_FLAGS;
    }

    protected void setFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    protected DialogPanel newDialogPanel() {
        return DialogPanel.create();
    }

    /**
     * newView, newControl, newElement and newContainer each build a separate panel through
     * newDialogPanel, so overriding that one method changes all four.
     */
    protected View newView() {
        return newDialogPanel();
    }

    protected Control newControl() {
        return newDialogPanel();
    }

    protected Element newElement() {
        return newDialogPanel();
    }

    protected Container newContainer() {
        return newDialogPanel();
    }

    public CoreObject getProperty(Control target, int key) {
        throw new IllegalArgumentException("unknown property " + key);
    }

    protected void assignProperty(Control target, int key, CoreObject value) {
        throw new IllegalArgumentException("unknown property " + key);
    }

    public CoreObject getProperty(Panel target, int key) {
        return getProperty((Control) target, key);
    }

    protected void assignProperty(Panel target, int key, CoreObject value) {
        assignProperty((Control) target, key, value);
    }

    /**
     * If the struct is not a Control, the cast throws ClassCastException before the property
     * lookup.
     */
    public CoreObject getStructProperty(CoreStruct target, int key) {
        return getProperty((Control) target, key);
    }

    protected void assignStructProperty(CoreStruct target, int key, CoreObject value) {
        assignProperty((Control) target, key, value);
    }

    /**
     * This Component overload throws directly rather than forwarding to the Control version.
     */
    protected void assignProperty(Component target, int key, CoreObject value) {
        throw new IllegalArgumentException("unknown property " + key);
    }
}
