/*
 * Declares a memberless interface that serves purely as a type marker.
 */
package unnamed;

public interface StateKind {
}
