/*
 * Transport state extended with a time signature and a record-as-takes length parameter, both set
 * in the constructor and never replaced.
 */
package unnamed;

public class Transport extends TransportState {
    private final LevelParameter recordAsTakesLength;
    private final TimeSignature timeSignature;

    public Transport(TimeSignature timeSignature, LevelParameter recordAsTakesLength) {
        this.timeSignature = timeSignature;
        this.recordAsTakesLength = recordAsTakesLength;
    }

    public LevelParameter recordAsTakesLength() {
        return recordAsTakesLength;
    }

    public TimeSignature timeSignature() {
        return timeSignature;
    }
}
