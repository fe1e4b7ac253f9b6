/*
 * Interface with no members that other types carry only as a marker.
 */
package unnamed;

public interface MutableCopy {
}
