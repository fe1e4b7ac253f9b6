/*
 * Grid choices from OFF through bar multiples down to SIXTEENTH, plus DEFAULT.
 */
package unnamed;

public enum QuantizationGrid {
    OFF, BAR, BARS_2, BARS_4, BARS_8, HALF, QUARTER, EIGHT, SIXTEENTH, DEFAULT
}
