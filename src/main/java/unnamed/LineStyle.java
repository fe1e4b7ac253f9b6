/*
 * Two line styles usable wherever a MeterMode is expected.
 */
package unnamed;

public enum LineStyle implements MeterMode {
    LINE, LINE_LEFT_AND_TEXT_AND_LINE_RIGHT
}
