package unnamed;

/**
 * Abstract cursor that also acts as a context and track reference; subclasses supply the active
 * field and the children field.
 */
public abstract class ContainerDeviceContext extends Cursor implements ContextRef, TrackRef {
    public abstract Object getActiveField();

    public abstract ChildListField getChildrenField();
}
