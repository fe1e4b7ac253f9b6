/*
 * Enumerates the available comparison kinds, of which EQUALS is the only one.
 */
package unnamed;

public enum Comparison {
    EQUALS
}
