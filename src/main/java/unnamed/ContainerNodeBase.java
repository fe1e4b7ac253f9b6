/*
 * Abstract model object that also serves as a reference node with a stored parent link. Validity
 * follows accessibility, and read-only follows disposal. Its static before-change helpers pass
 * value changes, inserts, removes and clears to the inherited recording methods. Subclasses supply
 * the track, device, context, core, ref-node and cursor references.
 */
package unnamed;


import com.drarovan.ramona.core.RefNode;

public abstract class ContainerNodeBase extends ModelObject implements RefNode {
    private RefNode parent;

    public boolean isValid() {
        return isAccessible();
    }

    /**
     * Read-only exactly when the object is disposed.
     */
    public boolean isReadOnly() {
        return isDisposed();
    }

    public RefNode getParent() {
        return parent;
    }

    public void setParent(ChildListField field, RefNode parent) {
        this.parent = parent;
    }

    public ParentNode getParentNode() {
        // Casts the stored parent, so a parent that is not a ParentNode throws ClassCastException,
        // while a null parent returns null.
        return (ParentNode) parent;
    }

    /**
     * Each before helper records the pending change with the same field, owner and arguments, so
     * callers must invoke it before applying the change.
     */
    protected static void beforeValueChange(Object field, com.drarovan.ramona.core.ModelObject owner, boolean value) {
        recordBooleanChange(field, owner, value);
    }

    protected static void beforeChildInsert(Object field, com.drarovan.ramona.core.ModelObject owner, Object child, int index) {
        recordInsert(field, owner, child, index);
    }

    protected static void beforeChildRemove(Object field, com.drarovan.ramona.core.ModelObject owner, Object child, int index, boolean discard) {
        recordRemove(field, owner, child, index, discard);
    }

    protected void onChildAdded(ChildDevice child) {
    }

    protected static void beforeChildrenClear(Object field, com.drarovan.ramona.core.ModelObject owner) {
        recordClear(field, owner);
    }

    public abstract TrackRef getTrackRef();

    public abstract com.drarovan.ramona.core.DeviceRef getDeviceRef();

    public abstract ContextRef getContextRef();

    public abstract ContainerNodeBase getCoreRef();

    public abstract RefNode getRefNode();

    public abstract Cursor getCursor();
}
