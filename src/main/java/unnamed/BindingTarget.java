/*
 * Marker interface that extends the core PropValue type and adds no members.
 */
package unnamed;

public interface BindingTarget extends com.drarovan.ramona.core.PropValue {
}
