/*
 * Declares no members, so it acts purely as a type for implementers.
 */
package unnamed;

public interface ValueType {
}
