/*
 * Marker interface for layout components, declaring no methods of its own.
 */
package unnamed;

public interface LayoutComponent {
}
