/*
 * An enum with a single constant, COMPACT, so switches over it have one case.
 */
package unnamed;

public enum FieldStyle {
    COMPACT
}
