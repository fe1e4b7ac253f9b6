/*
 * Base for versioned converters that rewrite serialized objects with chosen class ids. A static
 * registry holds at most one converter per concrete class, keeps them sorted by version and hands
 * out snapshots, so callers can apply converters in ascending version order. convertAll filters a
 * list by class id and calls the subclass's convert once for each match.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.ObjectElement;
import unnamed.SerialObject;

public abstract class SerialConverter {
    private static final List<SerialConverter> registered = new ArrayList<>();
    private final long version;
    private final List<ClassId> classIds;

    protected SerialConverter(long version, ClassId[] classIds) {
        this.version = version;
        // List.of copies the array into an unmodifiable list and throws if the array or any id in
        // it is null.
        this.classIds = List.of(classIds);
    }

    public static synchronized void register(SerialConverter converter) {
        // Registering a second instance of the same class replaces the first one instead of adding
        // a duplicate.
        registered.removeIf(c -> c.getClass() == converter.getClass());
        registered.add(converter);
        // Keeps the registry in ascending version order; converters with equal versions keep their
        // insertion order because List.sort is stable.
        registered.sort(Comparator.comparingLong(SerialConverter::getVersion));
    }

    public static synchronized List<SerialConverter> registered() {
        // Returns a snapshot, so callers can iterate over it while another thread registers.
        return List.copyOf(registered);
    }

    public long getVersion() {
        return version;
    }

    public final int convertAll(SerialObject mainObject, List<SerialObject> objects)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        int count = 0;
        for (SerialObject object : objects) {
            // Objects whose class id is not listed are skipped and not counted; for example, 2
            // matches among 5 objects give a result of 2.
            if (classIds.contains(object.getClassId())) {
                convert(mainObject, object);
                count++;
            }
        }
        return count;
    }

    protected abstract void convert(SerialObject mainObject, SerialObject otherObject)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    protected ObjectElement getPropertyElement(ObjectElement object, PropertyId id, boolean optional)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Passes the optional flag straight to the element, so the element decides what happens
        // when the property is absent.
        return object.getElement(id, optional);
    }
}
