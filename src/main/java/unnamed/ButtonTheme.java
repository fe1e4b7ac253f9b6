/*
 * Marker type for button themes, declaring no members.
 */
package unnamed;

public interface ButtonTheme {
}
