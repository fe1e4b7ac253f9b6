/*
 * Marker interface that extends the core Settable type without adding members.
 */
package unnamed;

public interface Settable extends com.drarovan.ramona.core.Settable {
}
