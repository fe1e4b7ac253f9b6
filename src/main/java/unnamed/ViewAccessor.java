/*
 * Declares no members; it serves only as a type for implementers.
 */
package unnamed;

public interface ViewAccessor {
}
