/*
 * Subclass of the core PropertyReference that passes the owner and descriptor straight through.
 */
package unnamed;

public class PropertyReference extends com.drarovan.ramona.core.PropertyReference {
    public PropertyReference(Object owner, Object descriptor) {
        super(owner, descriptor);
    }
}
