/*
 * Adds a checked-state query to the core object contract.
 */
package unnamed;

public interface Checkable extends com.drarovan.ramona.core.CoreObject {
    boolean isChecked();
}
