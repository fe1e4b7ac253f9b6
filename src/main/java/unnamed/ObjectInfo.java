/*
 * Empty interface that serves only as a type.
 */
package unnamed;

public interface ObjectInfo {
}
