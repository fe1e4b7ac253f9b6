/*
 * Enum with the single constant SPLITTER_SETS_SECOND_SIZE, the type SplitPane.setMode accepts.
 */
package unnamed;

public enum SplitMode {
    SPLITTER_SETS_SECOND_SIZE
}
