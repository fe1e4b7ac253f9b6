/*
 * Two sizing choices, a fixed size or filling the available space.
 */
package unnamed;

public enum Sizing {
    FIXED,
    FILL
}
