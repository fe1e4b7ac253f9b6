/*
 * Two scroll policy values, never or always, with no behaviour attached.
 */
package unnamed;

public enum ScrollPolicy {
    NEVER,
    ALWAYS
}
