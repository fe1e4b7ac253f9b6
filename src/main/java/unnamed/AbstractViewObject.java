/*
 * Model object with an id, an owner link and an initialized flag. completeSetup marks it
 * initialized only if initializeId has set a non-null id. findParent walks the owner links upward,
 * starting at the owner rather than at this object.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractViewObject extends com.drarovan.ramona.core.ModelObject {
    private String id;
    private boolean initialized;
    private com.drarovan.ramona.core.ModelObject owner;

    protected void initializeId(String id) {
        this.id = id;
    }

    protected void completeSetup() {
        initialized = id != null;
    }

    protected void postCreate() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getId() {
        return id;
    }

    public void setOwner(com.drarovan.ramona.core.ModelObject owner) {
        this.owner = owner;
    }

    public com.drarovan.ramona.core.ModelObject getOwner() {
        return owner;
    }

    public Object findParent(Class<?> type) {
        Object p = owner;
        while (p != null && !type.isInstance(p)) {
            // The walk continues only through AbstractViewObject owners. For a chain A, then a
            // plain ModelObject B, searching for a type that B is not returns null at B.
            p = p instanceof AbstractViewObject v ? v.owner : null;
        }
        return p;
    }

    public abstract DisplayName getDisplayName();

    public abstract Representation createRepresentation(ApplyContext context);

    protected abstract boolean isEnabled();

    public abstract void accept(Visitor visitor);

    public abstract ObjectRef getReference();

    public abstract boolean matchesIds(Set ids);

    public abstract PartRef getPart();
}
