/*
 * Enum of dock sides; RIGHT is its only value.
 */
package unnamed;

public enum DockSide {
    RIGHT
}
