package unnamed;

/**
 * Callback interface that receives each visited target as an untyped Object.
 */
public interface DeviceVisitor {
    void visit(Object target);
}
