/*
 * Marker interface without members, used only as a type.
 */
package unnamed;

public interface WidgetComponent {
}
