/*
 * Single-value placement enum; RIGHT is the only choice.
 */
package unnamed;

public enum IconPlacement {
    RIGHT
}
