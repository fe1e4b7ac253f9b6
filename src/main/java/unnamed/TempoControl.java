/*
 * Keeps a tempo value in a ValueModel that starts from a DoubleSupplier. Callers can resync it
 * from the supplier or nudge it up or down by one.
 */
package unnamed;

import java.util.function.DoubleSupplier;

public class TempoControl {
    private final DoubleSupplier source;
    private final ValueModel tempo;

    public TempoControl(DoubleSupplier source) {
        this.source = source;
        this.tempo = new ValueModel(source.getAsDouble());
    }

    public void update() {
        tempo.setValue(source.getAsDouble());
    }

    public void stepUp(boolean notify) {
        step(1.0, notify);
    }

    public void stepDown(boolean notify) {
        step(-1.0, notify);
    }

    private void step(double amount, boolean notify) {
        // The step is relative to the stored value, not the source, so a stored 120 stepped up
        // becomes 121.
        double next = getTempo() + amount;
        // notify selects setValue; false writes through set instead.
        if (notify) {
            tempo.setValue(next);
        } else {
            tempo.set(next);
        }
    }

    public void setTempo(double value) {
        tempo.setValue(value);
    }

    public double getTempo() {
        // Throws ClassCastException if the model holds something other than a Number.
        return ((Number) tempo.getValue()).doubleValue();
    }
}
