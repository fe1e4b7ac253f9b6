/*
 * Automation curve sampled by position in beats.
 */
package unnamed;

public interface AutomationCurve {
    double valueAt(double beats);
}
