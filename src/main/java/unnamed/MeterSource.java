/*
 * Supplies a peak level reading through peakDb.
 */
package unnamed;

public interface MeterSource {
    double peakDb();
}
