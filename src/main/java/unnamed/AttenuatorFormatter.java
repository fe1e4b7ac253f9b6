/*
 * Formats an attenuator's range as text. With minimum 0.0 and maximum 1.0, format returns "0.0 to
 * 1.0".
 */
package unnamed;

public class AttenuatorFormatter {
    private final Attenuator attenuator;

    public AttenuatorFormatter(Attenuator attenuator) {
        this.attenuator = attenuator;
    }

    public String format() {
        return attenuator.getMinimum() + " to " + attenuator.getMaximum();
    }
}
