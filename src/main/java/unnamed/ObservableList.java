/*
 * Core observable list that also remembers an optional owner, which is null when built without
 * one.
 */
package unnamed;

public class ObservableList extends com.drarovan.ramona.core.ObservableList {
    private final Object owner;

    public ObservableList() {
        this(null);
    }

    public ObservableList(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }
}
