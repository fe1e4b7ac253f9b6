/*
 * Converts between pitch and frequency on an equal-step scale anchored at one reference pitch and
 * frequency, taking the steps per octave from the TonalSpace passed to each call; the two methods
 * invert each other for the same space.
 */
package unnamed;

public class Tuning extends ModelObject {
    private final double referencePitch;
    private final double referenceFrequency;

    public Tuning(double referencePitch, double referenceFrequency) {
        this.referencePitch = referencePitch;
        this.referenceFrequency = referenceFrequency;
    }

    /**
     * Every stepsPerOctave of pitch doubles the frequency: with reference pitch 60 at 100 and 12
     * steps, pitch 72 gives 100 * 2^1 = 200.
     */
    public double pitchToFrequency(double pitch, TonalSpace space) {
        return referenceFrequency * Math.pow(2.0, (pitch - referencePitch) / space.getStepsPerOctave());
    }

    /**
     * Uses log base 2 of the frequency ratio: frequency 50 with the same reference gives 60 + 12 *
     * -1 = 48; zero yields negative infinity and a negative frequency NaN.
     */
    public double frequencyToPitch(double frequency, TonalSpace space) {
        return referencePitch + space.getStepsPerOctave() * (Math.log(frequency / referenceFrequency) / Math.log(2.0));
    }
}
