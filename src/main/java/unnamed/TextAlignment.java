/*
 * An alignment enum whose only constant is RIGHT.
 */
package unnamed;

public enum TextAlignment {
    RIGHT
}
