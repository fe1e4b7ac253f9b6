/*
 * Mutable holder for one target object, which is null until setTarget is called.
 */
package unnamed;

public class ReferenceHolder {
    private Object target;

    public ReferenceHolder(ObjectOwner parent, ReferenceProperty property) {
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }
}
