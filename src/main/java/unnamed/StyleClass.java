/*
 * Wraps a single style class name as an immutable record.
 */
package unnamed;

public record StyleClass(String name) {
}
