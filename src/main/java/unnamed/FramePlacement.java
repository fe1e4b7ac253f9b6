/*
 * Enum whose only constant is DEFAULT.
 */
package unnamed;

public enum FramePlacement {
    DEFAULT
}
