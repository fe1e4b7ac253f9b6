package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;

import java.util.List;

import unnamed.ObjectElement;
import unnamed.SerialObject;

public abstract class SerialConverter {
    private final long version;
    private final List<ClassId> classIds;

    protected SerialConverter(long version, ClassId[] classIds) {
        this.version = version;
        this.classIds = List.of(classIds);
    }

    protected abstract void convert(SerialObject mainObject, SerialObject otherObject)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    protected ObjectElement getPropertyElement(ObjectElement object, PropertyId id, boolean optional)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return object.getElement(id, optional);
    }
}
