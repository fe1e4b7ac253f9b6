/*
 * Three alignment choices, declared in the order LEFT, MIDDLE, RIGHT.
 */
package unnamed;

public enum TextAlign {
    LEFT, MIDDLE, RIGHT
}
