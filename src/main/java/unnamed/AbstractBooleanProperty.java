/*
 * Holds a boolean value for a toggle field and notifies change listeners when it changes. Listener
 * lists live in one static map shared by every instance and keyed by the instance itself. An
 * instance's list is created on its first addChangeListener, removed when its last listener goes,
 * and dropped on dispose. setValueAndFire stores the new value, calls the onValueChanged hook,
 * then fires to that instance's list. Every get...Class override answers with getFieldType, and
 * every copy... override, clone included, goes through copyAsField.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ObjectProperty;

import java.util.HashMap;

public abstract class AbstractBooleanProperty
extends ToggleField
implements BooleanPropertyModel {
    /**
     * Created lazily on the first listener registration; while it is null no instance has
     * listeners, and dispose, setValueAndFire and removeChangeListener all check for null before
     * use.
     */
    private static HashMap listenerMap;
    protected boolean value = false;

    protected AbstractBooleanProperty() {
    }

    /**
     * Stores the value without calling onValueChanged or firing listeners, so it suits
     * initialization.
     */
    protected final void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public void dispose() {
        assert Assertions.check(!this.isDisposed());
        // Drops this instance's entry so the static map no longer holds the disposed object or its
        // listeners.
        if (listenerMap != null) {
            listenerMap.remove(this);
        }
        super.dispose();
    }

    public BooleanFieldWidget copyAsField() {
        // The cast makes the copy a BooleanFieldWidget; every copy override below returns this
        // result.
        return (BooleanFieldWidget)new ObjectCopier().copy((BooleanFieldWidget)this);
    }

    public BooleanFieldType getFieldType() {
        return BooleanFieldType.INSTANCE;
    }

    public ObjectProperty createChangeEvent() {
        assert Assertions.check(this.isAccessible());
        // The event pairs this object with the value property declared by its field type, naming
        // which property changed.
        return new ObjectProperty(this, this.getFieldType().getValueProperty());
    }

    public boolean getValue() {
        assert Assertions.check(this.isAccessible());
        return this.value;
    }

    public void updateValue(boolean value) {
        assert this.isAccessible();
        this.setValueAndFire(value);
    }

    protected void setValueAndFire(boolean value) {
        assert this.isAccessible();
        // Setting the current value again does nothing: no hook call and no event. Example: value
        // false, updateValue(true) stores true, calls onValueChanged(false), then fires with new
        // true and old false.
        if (value != this.value) {
            boolean oldValue = this.value;
            // The field is written before the hook and the listeners run, so both read the new
            // value.
            this.value = value;
            this.onValueChanged(oldValue);
            if (listenerMap != null) {
                ListenerList listenerList = (ListenerList)listenerMap.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.createChangeEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Hook run after each real change with the previous value; the base version only asserts
     * accessibility.
     */
    protected void onValueChanged(boolean oldValue) {
        assert Assertions.check(this.isAccessible());
    }

    public void addChangeListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(this.isAccessible());
        assert Assertions.check(!this.isDisposed());
        if (listenerMap == null) {
            listenerMap = new HashMap<>();
        }
        ListenerList listenerList = (ListenerList)listenerMap.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            listenerMap.put(this, listenerList);
        }
        listenerList.addListener(valueListener);
    }

    public void removeChangeListener(ValueListener valueListener) {
        assert Assertions.check(this.isAccessible());
        assert Assertions.check(listenerMap != null);
        if (listenerMap != null) {
            ListenerList listenerList = (ListenerList)listenerMap.get(this);
            if (listenerList != null) {
                listenerList.removeListener(valueListener);
                // Removing the last listener also removes the map entry, so the next
                // addChangeListener starts a fresh list.
                if (listenerList.getListenerCount() == 0) {
                    listenerMap.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ModelElementClass getModelElementClass() {
        return this.getFieldType();
    }

    @Override
    public ModelElement copyModelElement() {
        return this.copyAsField();
    }

    @Override
    public ToggleFieldClass getToggleFieldClass() {
        return this.getFieldType();
    }

    @Override
    public ToggleField copyToggleField() {
        return this.copyAsField();
    }

    @Override
    public SimpleWidgetClass getSimpleWidgetClass() {
        return this.getFieldType();
    }

    @Override
    public SimpleWidget copySimpleWidget() {
        return this.copyAsField();
    }

    @Override
    public BasicControlClass getBasicControlClass() {
        return this.getFieldType();
    }

    @Override
    public BasicControl copyBasicControl() {
        return this.copyAsField();
    }

    @Override
    public ComponentClass getComponentClass() {
        return this.getFieldType();
    }

    @Override
    public Component copyComponent() {
        return this.copyAsField();
    }

    @Override
    public UiObjectClass getUiObjectClass() {
        return this.getFieldType();
    }

    @Override
    public UiObject copyUiObject() {
        return this.copyAsField();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copyAsField();
    }

    @Override
    public ModelObjectClass getModelObjectClass() {
        return this.getFieldType();
    }

    @Override
    public Object clone() {
        return this.copyAsField();
    }
}
