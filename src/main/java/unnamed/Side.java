/*
 * Sides for placement, plus NONE for no side.
 */
package unnamed;

public enum Side {
    LEFT, RIGHT, TOP, BOTTOM, NONE
}
