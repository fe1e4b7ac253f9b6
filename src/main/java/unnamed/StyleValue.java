/*
 * Declares an interface with no methods, used as a marker type.
 */
package unnamed;

public interface StyleValue {
}
