/*
 * Maps one MIDI control, identified by port, full status byte and data1, to a mixer parameter.
 */
package unnamed;

public record MidiMapping(String port, int status, int data1, com.drarovan.flt.app.MixerParameter target) implements MappingTarget, ParameterTarget, DirectMapping {
    /**
     * Status is compared whole, channel included, so the same controller number on another channel
     * does not match.
     */
    boolean matches(String port, int status, int data1) {
        return this.port.equals(port) && this.status == status && this.data1 == data1;
    }

    @Override
    public String getSourceText() {
        // Decodes the status byte: 0xB3 with data1 7 gives "CC 7 ch 4", while a status that is
        // neither CC nor note, such as 0xE0, gives "Status 224 7 ch 1".
        return ((status & 0xF0) == 0xB0 ? "CC " : (status & 0xF0) == 0x90 ? "Note " : "Status " + (status & 0xF0) + " ") + data1 + " ch " + ((status & 0x0F) + 1);
    }

    @Override
    public String getActionText() {
        return "Absolute";
    }

    @Override
    public MappedValue getValue() {
        return new MappedValue(target, value -> String.valueOf(target));
    }

    @Override
    public String toString() {
        return String.valueOf(target);
    }
}
