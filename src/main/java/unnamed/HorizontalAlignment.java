/*
 * Two-valued horizontal alignment choice: only LEFT or RIGHT.
 */
package unnamed;

public enum HorizontalAlignment {
    LEFT, RIGHT
}
