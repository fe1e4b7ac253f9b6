/*
 * Inport type that also reports an integer range.
 */
package unnamed;

public interface IntInportType extends InportType {
    IntRange range();
}
