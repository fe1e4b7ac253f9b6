/*
 * Empty interface serving as a marker type for toggle colours.
 */
package unnamed;

public interface ToggleColors {
}
