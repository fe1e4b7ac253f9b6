/*
 * Marker interface that extends the core Entity without adding members.
 */
package unnamed;

public interface Entity extends com.drarovan.ramona.core.Entity {
}
