/*
 * Base model object that tracks disposal and reports edits to ChangeTracker. Its static record
 * helpers turn a field edit into a ChangeTracker entry of kind change, insert, remove, discard or
 * clear, using index -1 when the edit has no position. getObjectId gives each instance a serial
 * through ObjectId.
 */
package com.drarovan.ramona.core;

public class ModelObject extends unnamed.ObjectRef implements PropertyOwner, PropertyObject, Copyable, unnamed.StateHolder, unnamed.StateOwner, unnamed.NodeAccessor, unnamed.UiObject, unnamed.SlotValue, unnamed.CoreObject, unnamed.DataObject, unnamed.StateObject, unnamed.ModelElement, unnamed.ModelNode, unnamed.Entity, unnamed.Atom, unnamed.ObjectAtom, unnamed.RamonaObject, unnamed.SettingsObject, unnamed.CopyableObject, unnamed.Node {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Does nothing by default; subclasses throw InvariantFailedException when their state breaks a
     * rule.
     */
    public void validate() throws InvariantFailedException {
    }

    /**
     * Becomes false once dispose runs; nothing here resets the flag.
     */
    public boolean isAccessible() {
        return !disposed;
    }

    protected static void recordChange(Object field, ModelObject owner, Object value) {
        ChangeTracker.record(owner, field, "change", value, -1);
    }

    protected static void recordBooleanChange(Object field, ModelObject owner, boolean value) {
        // The boolean is boxed, so the log stores a Boolean.
        ChangeTracker.record(owner, field, "change", value, -1);
    }

    protected static void recordStringChange(Object field, ModelObject owner, String value) {
        ChangeTracker.record(owner, field, "change", value, -1);
    }

    protected static void recordInsert(Object field, ModelObject owner, Object item, int index) {
        ChangeTracker.record(owner, field, "insert", item, index);
    }

    protected static void recordRemove(Object field, ModelObject owner, Object item, int index, boolean discard) {
        // With discard true the kind is discard, otherwise remove; e.g. removing an item at 2 with
        // discard false logs remove at index 2.
        ChangeTracker.record(owner, field, discard ? "discard" : "remove", item, index);
    }

    protected static void recordClear(Object field, ModelObject owner) {
        ChangeTracker.record(owner, field, "clear", null, -1);
    }

    public ObjectId getObjectId() {
        return ObjectId.of(this);
    }
}
