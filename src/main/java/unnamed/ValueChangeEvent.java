/*
 * Subclass of the core ValueChangeEvent with the same two constructors; source, descriptor and, in
 * the longer one, newValue and then oldValue go straight through.
 */
package unnamed;

public class ValueChangeEvent extends com.drarovan.ramona.core.ValueChangeEvent {
    public ValueChangeEvent(Object source, Object descriptor) {
        super(source, descriptor);
    }

    public ValueChangeEvent(Object source, Object descriptor, Object newValue, Object oldValue) {
        super(source, descriptor, newValue, oldValue);
    }
}
