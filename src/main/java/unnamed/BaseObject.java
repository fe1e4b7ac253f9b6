/*
 * Abstract model object that declares accessors for value, type and kind information, plus a
 * family of copy methods returning the object in different roles. Every member is abstract, so
 * subclasses supply all behaviour.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateObject;

public abstract class BaseObject extends ModelObject {
    public abstract Object createChange();

    public abstract Object getValue();

    public abstract StateAccessor getTypeInfo();

    public abstract StateObject copyAsDevice();

    public abstract KindInfo getKindInfo();

    public abstract BaseObject copyAsRoot();

    public abstract KindDescriptor getKindValue();

    public abstract CopyableObject copyAsTrack();

    public abstract ModelObject copyAsNode();

    public abstract ModelAccessor getTypeDescriptor();

    /**
     * clone is declared abstract again, so each concrete subclass must give its own copy.
     */
    @Override
    public abstract Object clone();
}
