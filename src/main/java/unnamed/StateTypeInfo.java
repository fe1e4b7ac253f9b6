/*
 * Declares a memberless interface that implementers take on only as a type.
 */
package unnamed;

public interface StateTypeInfo {
}
