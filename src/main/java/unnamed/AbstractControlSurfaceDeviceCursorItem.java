/*
 * Gives the concrete device-cursor item its place in the object model. Every definition getter
 * returns the single ControlSurfaceDeviceCursorWidget instance, and every copy method, clone
 * included, delegates to copyAsItem, which deep-copies this object and casts the result back. The
 * cursor slot inherited from ControlSurfaceCursor is read back as a Device, so getDevice and
 * getCursor work only while that slot holds a Device, which ControlSurfaceDeviceCursorItem.create
 * supplies through initCursor.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectAtom;

public abstract class AbstractControlSurfaceDeviceCursorItem extends ControlSurfaceCursor implements CursorItemModel {
    protected AbstractControlSurfaceDeviceCursorItem() {
    }

    protected final void init() {
    }

    /**
     * Both casts fail with ClassCastException if this object is some other subclass: the first on
     * the way into the copier, the second on its result.
     */
    public ControlSurfaceDeviceCursorItem copyAsItem() {
        return (ControlSurfaceDeviceCursorItem) new DeepCopier().copy((ControlSurfaceDeviceCursorItem) this);
    }

    public ControlSurfaceDeviceCursorWidget getSingleton() {
        return ControlSurfaceDeviceCursorWidget.INSTANCE;
    }

    /**
     * Casts the inherited cursor slot to Device; any other stored value throws ClassCastException.
     */
    public Device getDevice() {
        return (Device) super.getCursor();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * Narrows the cursor to the device, so this returns the same object as getDevice.
     */
    @Override
    public SlotValue getCursor() {
        return getDevice();
    }

    @Override
    public ObjectAtomDefinition getObjectAtomDefinition() {
        return getSingleton();
    }

    @Override
    public ObjectAtom copyObjectAtom() {
        return copyAsItem();
    }

    @Override
    public ControlSurfaceCursorWidget getControlSurfaceCursorDefinition() {
        return getSingleton();
    }

    @Override
    public ControlSurfaceCursor copyControlSurfaceCursor() {
        return copyAsItem();
    }

    @Override
    public WidgetDefinition getAbstractNodeDefinition() {
        return getSingleton();
    }

    @Override
    public AbstractNode copyAbstractNode() {
        return copyAsItem();
    }

    @Override
    public ControlDefinition getControlDefinition() {
        return getSingleton();
    }

    @Override
    public Control copyControl() {
        return copyAsItem();
    }

    @Override
    public ComponentDefinition getComponentDefinition() {
        return getSingleton();
    }

    @Override
    public Component copyComponent() {
        return copyAsItem();
    }

    @Override
    public ElementDefinition getElementDefinition() {
        return getSingleton();
    }

    @Override
    public Element copyElement() {
        return copyAsItem();
    }

    @Override
    public Atom copyAtom() {
        return copyAsItem();
    }

    @Override
    public AtomDefinition getAtomDefinition() {
        return getSingleton();
    }

    /**
     * clone, like every copy method here, produces a deep copy through copyAsItem.
     */
    @Override
    public Object clone() {
        return copyAsItem();
    }
}
