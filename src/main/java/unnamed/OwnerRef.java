/*
 * Empty interface that only names a type.
 */
package unnamed;

public interface OwnerRef {
}
