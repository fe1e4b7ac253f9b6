/*
 * Contract for an integer-valued object that creates change events, accepts value listeners, and
 * hands out property and object-reference copies plus state and model accessors.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueChangeEvent;

public interface RangedValue {
    ValueChangeEvent createChangeEvent();

    int getValue();

    void addValueListener(ValueListener listener);

    void removeValueListener(ValueListener listener);

    Property copyProperty();

    StateAccessor getStateAccessor();

    ObjectRef copyObjectRef();

    ModelAccessor getModelAccessor();
}
