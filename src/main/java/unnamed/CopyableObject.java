/*
 * Local interface that extends the core copyable object interface without additions.
 */
package unnamed;

public interface CopyableObject extends com.drarovan.ramona.core.CopyableObject {
}
