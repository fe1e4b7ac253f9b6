/*
 * Empty interface with no methods, usable only as a shared type marker.
 */
package unnamed;

public interface ModelVisitor {
}
