/*
 * Enum with no constants, so it has no values.
 */
package unnamed;

public enum ReportOption {
}
