/*
 * In-memory element of a serialised object tree. It holds a class id, properties keyed by
 * PropertyId in a fixed order, and child elements. getElement turns a property that should hold a
 * nested object into that element, or throws an exception that names the rule it broke.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ObjectElement {
    private ClassId classId;
    /**
     * LinkedHashMap keeps first-insertion order, so properties iterate in the order their ids were
     * first set. Setting an existing id again keeps its place.
     */
    private final Map<PropertyId, Object> properties = new LinkedHashMap<>();
    private final List<ObjectElement> children = new ArrayList<>();

    public ObjectElement(ClassId classId) {
        this.classId = classId;
    }

    public ClassId getClassId() {
        return classId;
    }

    public void setClassId(ClassId classId) {
        this.classId = classId;
    }

    public Object get(PropertyId id) {
        return properties.get(id);
    }

    public void set(PropertyId id, Object value) {
        properties.put(id, value);
    }

    public Map<PropertyId, Object> getProperties() {
        // Read-only view over the live map: it reflects later set and remove calls but rejects
        // writes.
        return Collections.unmodifiableMap(properties);
    }

    public List<ObjectElement> getChildren() {
        // Returns the live list, so callers add and remove children on it directly.
        return children;
    }

    public void remove(PropertyId id) {
        properties.remove(id);
    }

    public void add(UuidProperty property) {
        set(property.id(), property.value());
    }

    public ObjectElement getElement(PropertyId id, boolean optional)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        Object value = properties.get(id);
        // With optional set, both an absent id and an id mapped to null return null.
        if (value == null && optional) {
            return null;
        }
        // containsKey separates an absent id from one stored with a null value, which get alone
        // cannot tell apart.
        if (!properties.containsKey(id)) {
            throw new MissingPropertyElementException("Property " + id.id() + " missing in class " + classId.id());
        }
        if (value == null) {
            throw new BadObjectReferenceException("Property " + id.id() + " of class " + classId.id() + " refers to no object");
        }
        // A value that is not an ObjectElement throws even when optional is true.
        if (!(value instanceof ObjectElement element)) {
            throw new IncorrectPropertyElementTypeException("Property " + id.id() + " of class " + classId.id() + " is not an object");
        }
        return element;
    }
}
