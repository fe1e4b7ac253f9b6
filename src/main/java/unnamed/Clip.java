/*
 * Time-based clip lookups: the envelope, breakpoint and step found at a given time.
 */
package unnamed;

public interface Clip {
    Envelope getEnvelopeAt(long time);

    Breakpoint getPointAt(long time);

    StepBase getStepAt(long time);
}
