/*
 * Enum with the single constant RIGHT, so any switch over it has exactly one case to handle.
 */
package unnamed;

public enum TruncationSide {
    RIGHT
}
