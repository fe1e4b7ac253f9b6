/*
 * Extends Owner without adding methods, giving a narrower type for owners of state.
 */
package unnamed;

public interface StateOwner extends Owner {
}
