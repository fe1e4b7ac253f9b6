/*
 * Declares an interface with no methods, usable only as a type for implementers.
 */
package unnamed;

public interface StateDescriptor {
}
