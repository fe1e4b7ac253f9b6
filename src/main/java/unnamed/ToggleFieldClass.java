/*
 * Empty interface serving as a marker type for toggle field classes.
 */
package unnamed;

public interface ToggleFieldClass {
}
