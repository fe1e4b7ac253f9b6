/*
 * Integer range whose min and max bounds are longs.
 */
package unnamed;

public interface IntRange {
    long min();

    long max();
}
