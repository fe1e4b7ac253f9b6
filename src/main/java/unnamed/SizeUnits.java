/*
 * Immutable wrapper around a single long count of size units.
 */
package unnamed;

public record SizeUnits(long units) {
}
