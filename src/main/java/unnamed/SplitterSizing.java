/*
 * Enum with two constants, SPLITTER_SETS_FIRST_SIZE and SPLITTER_SETS_SECOND_SIZE.
 */
package unnamed;

public enum SplitterSizing {
    SPLITTER_SETS_FIRST_SIZE, SPLITTER_SETS_SECOND_SIZE
}
