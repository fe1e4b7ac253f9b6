/*
 * Marker interface that extends the core PropValue without adding members.
 */
package unnamed;

public interface Skin extends com.drarovan.ramona.core.PropValue {
}
