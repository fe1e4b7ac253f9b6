/*
 * Two severity levels with no further data attached.
 */
package unnamed;

public enum Severity {
    ERROR, MAJOR
}
