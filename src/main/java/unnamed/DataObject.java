/*
 * Local interface that extends the core data object interface and adds nothing.
 */
package unnamed;

public interface DataObject extends com.drarovan.ramona.core.DataObject {
}
