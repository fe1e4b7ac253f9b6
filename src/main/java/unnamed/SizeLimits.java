/*
 * Immutable pair of long minimum and maximum size values.
 */
package unnamed;

public record SizeLimits(long min, long max) {
}
