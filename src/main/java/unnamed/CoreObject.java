/*
 * Local interface that extends the core object interface and adds nothing.
 */
package unnamed;

public interface CoreObject extends com.drarovan.ramona.core.CoreObject {
}
