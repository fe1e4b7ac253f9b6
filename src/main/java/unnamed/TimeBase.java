/*
 * Converts a time to beats by multiplying by a fixed ratio: 2.0 at ratio 4 gives 8.0.
 */
package unnamed;

public class TimeBase {
    private final double beatsPerUnit;

    public TimeBase(double beatsPerUnit) {
        this.beatsPerUnit = beatsPerUnit;
    }

    public double toBeats(double time) {
        return time * beatsPerUnit;
    }
}
