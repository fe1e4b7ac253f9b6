/*
 * Enumeration whose only constant is PERCENT, so any switch over it has one case.
 */
package unnamed;

public enum ValueUnit {
    PERCENT
}
