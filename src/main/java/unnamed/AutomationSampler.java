/*
 * Samples an automation curve at a time value after converting it to beats.
 */
package unnamed;

public final class AutomationSampler {
    private AutomationSampler() {
    }

    /**
     * The time is converted through the time base, and the curve is then evaluated at that beat
     * position.
     */
    public static double valueAt(TimeBase timeBase, double time, AutomationCurve curve) {
        return curve.valueAt(timeBase.toBeats(time));
    }
}
