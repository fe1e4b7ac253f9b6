/*
 * Tells whether a project file exists (OK) or not (MISSING).
 */
package unnamed;

public enum FileStatus {
    OK,
    MISSING
}
