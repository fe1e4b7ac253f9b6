/*
 * Empty interface serving as a marker type for toggle button styles.
 */
package unnamed;

public interface ToggleButtonStyle {
}
