/*
 * A memberless interface, usable only as a type marker.
 */
package unnamed;

public interface LookupContext {
}
