/*
 * Singleton value-type descriptor for SettableDecimalValue: it keeps the base value-atom
 * attributes and reports itself settable under the control category. Both default lookups go to
 * SettableDecimalValue.defaultInstance, and both creation hooks go to createNode.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

import java.util.List;

public class SettableDecimalValueAtom extends ValueAtomType {

    public static final SettableDecimalValueAtom INSTANCE = new SettableDecimalValueAtom();

    /**
     * Private, so INSTANCE stays the only descriptor object.
     */
    private SettableDecimalValueAtom() {
        super("settable_decimal_value_atom", 2037);
    }

    @Override
    public void defineAttributes() {
        addAttributes(ValueAtomType.ATTRIBUTES);
    }

    @Override
    protected void collectAttributes(List list) {
        super.collectAttributes(list);
    }

    @Override
    public void afterDefinition() {
        super.afterDefinition();

    }

    @Override
    public boolean isSettable() {
        return true;
    }

    public SettableDecimalValue getDefaultAtom() {
        return SettableDecimalValue.defaultInstance();
    }

    @Override
    public Class<?> getObjectClass() {
        return SettableDecimalValue.class;
    }

    @Override
    public String getCategory() {
        return "control";
    }

    @Override
    public ValueObject defaultValueObject() {
        return getDefaultAtom();
    }

    @Override
    protected ValueObject createValueObject() {
        return createNode();
    }

    @Override
    public DataObject defaultDataObject() {
        return getDefaultAtom();
    }

    @Override
    protected DataObject createDataObject() {
        return createNode();
    }

    /**
     * Overriding this changes what both createValueObject and createDataObject return, since each
     * delegates here; every call builds a new object.
     */
    protected SettableDecimalValue createNode() {
        return new SettableDecimalValue();
    }
}
