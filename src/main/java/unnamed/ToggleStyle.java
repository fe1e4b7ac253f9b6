/*
 * Empty interface serving as a marker type for toggle styles.
 */
package unnamed;

public interface ToggleStyle {
}
