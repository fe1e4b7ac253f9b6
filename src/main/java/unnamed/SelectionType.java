/*
 * Abstract atom definition whose subclasses supply the device class, selectability, editability,
 * selection properties and selection value; resetState does nothing unless it is overridden.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class SelectionType extends AtomDefinition {
    protected SelectionType(String name, int id) {
        super(name, id);
    }

    public void resetState() {
    }

    public abstract Class getDeviceClass();

    public abstract boolean isSelectable();

    public abstract boolean isEditable();

    public abstract AtomDescriptor getSelectionProperties();

    public abstract ModelObject getSelectionValue();
}
