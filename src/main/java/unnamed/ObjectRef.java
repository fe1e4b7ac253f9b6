package unnamed;

public class ObjectRef extends com.drarovan.ramona.core.ObjectRef {
    protected ObjectRef() {
    }

    public ObjectRef(Object owner, Object field) {
        super(owner, field);
    }
}
