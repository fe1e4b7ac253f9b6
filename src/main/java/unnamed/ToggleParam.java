/*
 * Empty interface serving as a marker type for toggle parameters.
 */
package unnamed;

public interface ToggleParam {
}
