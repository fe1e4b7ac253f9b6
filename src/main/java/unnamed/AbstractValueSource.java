/*
 * Base for position-based timing values that subscribes to its underlying sources only while it
 * has listeners of its own.
 */
package unnamed;

public abstract class AbstractValueSource
extends EventSource {
    public abstract int getStepIndex(double position);

    public abstract int getBeatIndex(double position);

    public abstract int getTickIndex(double position);

    public abstract double getFraction(double position);

    public abstract int getLength(double position);

    protected abstract void attachSources();

    protected abstract void detachSources();

    @Override
    public void addListener(ValueListener valueListener) {
        // Sources are attached just before the first listener is added.
        if (!this.hasListeners()) {
            this.attachSources();
        }
        super.addListener(valueListener);
    }

    @Override
    public void removeListener(ValueListener valueListener) {
        super.removeListener(valueListener);
        // Once the last listener is gone the sources are detached, so they stop notifying this
        // object.
        if (!this.hasListeners()) {
            this.detachSources();
        }
    }

    /**
     * Subclasses register this on their sources; any source change is re-fired as an event from
     * this object.
     */
    protected ValueListener changeListener = observable -> this.fireEvent(AbstractValueSource.this);
}
