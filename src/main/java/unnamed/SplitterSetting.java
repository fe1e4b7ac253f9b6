/*
 * Enum with the single constant SPLITTER_SETS_FIRST_PROPORTION.
 */
package unnamed;

public enum SplitterSetting {
    SPLITTER_SETS_FIRST_PROPORTION
}
