/*
 * Enum of two modes, ABSOLUTE and RELATIVE.
 */
package unnamed;

public enum ValueMode {
    ABSOLUTE, RELATIVE
}
