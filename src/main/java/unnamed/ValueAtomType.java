/*
 * Abstract base for atom types that gather an attribute list and create default and fresh value
 * and data objects. defineAttributes seeds the instance list from the shared static ATTRIBUTES,
 * then the collectAttributes hook, empty here, lets subclasses append their own.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

import java.util.ArrayList;
import java.util.List;

public abstract class ValueAtomType extends AtomAccessor {
    /**
     * Shared by every instance; changes to it affect what all later defineAttributes calls copy.
     */
    public static final List ATTRIBUTES = new ArrayList();

    private final List attributes = new ArrayList();

    protected ValueAtomType(String name, int id) {
        super(name, id);
    }

    public void defineAttributes() {
        addAttributes(ATTRIBUTES);
    }

    protected void addAttributes(List inherited) {
        // Inherited entries go first, so those from collectAttributes follow them; each further
        // call appends them again.
        attributes.addAll(inherited);
        collectAttributes(attributes);
    }

    protected void collectAttributes(List list) {
    }

    public void afterDefinition() {
    }

    public abstract boolean isSettable();

    public abstract ValueObject defaultValueObject();

    protected abstract ValueObject createValueObject();

    public abstract DataObject defaultDataObject();

    protected abstract DataObject createDataObject();
}
