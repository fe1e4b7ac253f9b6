/*
 * Adapts a TimingSource to the value-source interface: each getter ignores its position argument
 * and returns the source's current value, and the inherited change listener is hooked to both of
 * the source's listener channels.
 */
package unnamed;

public class ValueSourceAdapter
extends AbstractValueSource {
    private final TimingSource source;

    public ValueSourceAdapter(TimingSource source) {
        this.source = source;
    }

    @Override
    public int getStepIndex(double position) {
        return this.source.stepIndex();
    }

    @Override
    public int getBeatIndex(double position) {
        return this.source.beatIndex();
    }

    @Override
    public int getTickIndex(double position) {
        return this.source.tickIndex();
    }

    @Override
    public double getFraction(double position) {
        return this.source.fraction();
    }

    @Override
    public int getLength(double position) {
        return this.source.length();
    }

    @Override
    protected void attachSources() {
        // Registering on both channels re-fires a change from either one; detachSources removes
        // the listener from the same two channels.
        this.source.addPrimaryListener(this.changeListener);
        this.source.addSecondaryListener(this.changeListener);
    }

    @Override
    protected void detachSources() {
        this.source.removePrimaryListener(this.changeListener);
        this.source.removeSecondaryListener(this.changeListener);
    }
}
