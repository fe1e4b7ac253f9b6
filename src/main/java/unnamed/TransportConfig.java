/*
 * Declares a transport configuration as a model entity with no extra members.
 */
package unnamed;

public interface TransportConfig extends com.drarovan.ramona.core.Entity {
}
