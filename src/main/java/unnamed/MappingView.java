/*
 * Has no members, so the interface exists as a type only.
 */
package unnamed;

public interface MappingView {
}
