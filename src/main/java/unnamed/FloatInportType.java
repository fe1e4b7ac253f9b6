/*
 * Adds to InportType a single accessor that returns a FloatRange.
 */
package unnamed;

public interface FloatInportType extends InportType {
    FloatRange range();
}
