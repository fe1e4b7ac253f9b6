/*
 * Marker interface for child handles.
 */
package unnamed;

public interface ChildHandle {
}
