/*
 * Adapts the converter contract to an upgrade step. SerialConverter.convertAll hands each object
 * with a matching class id to convert, which forwards it here to upgrade with the main object as
 * the context. Subclasses implement upgrade and fetch property elements through child, which
 * defers to the base lookup so that optional handling stays in one place.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;

import unnamed.ObjectElement;
import unnamed.SerialObject;

public abstract class DocumentUpgrader extends SerialConverter {
    protected DocumentUpgrader(long version, ClassId[] classIds) {
        super(version, classIds);
    }

    protected abstract void upgrade(ObjectElement context, ObjectElement node)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    @Override
    protected void convert(SerialObject mainObject, SerialObject otherObject)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        upgrade(mainObject, otherObject);
    }

    protected ObjectElement child(ObjectElement element, PropertyId id, boolean optional)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return getPropertyElement(element, id, optional);
    }
}
