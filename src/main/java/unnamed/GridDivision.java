package unnamed;

/**
 * Each constant carries a beat length that halves step by step, from 4 for BAR down to 0.125.
 */
public enum GridDivision {
    BAR(4), HALF(2), QUARTER(1), EIGHTH(0.5), SIXTEENTH(0.25), THIRTY_SECOND(0.125);

    public final double beats;

    GridDivision(double beats) {
        this.beats = beats;
    }
}
