/*
 * Record holding one colour as a single long rgb value.
 */
package unnamed;

public record SolidPaint(long rgb) {
}
