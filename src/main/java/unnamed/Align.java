/*
 * Horizontal alignment choice; RIGHT is the only constant defined here.
 */
package unnamed;

public enum Align {
    RIGHT
}
