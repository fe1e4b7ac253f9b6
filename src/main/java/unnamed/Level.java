/*
 * Enum whose only constant is MAJOR, so values() holds one entry.
 */
package unnamed;

public enum Level {
    MAJOR
}
