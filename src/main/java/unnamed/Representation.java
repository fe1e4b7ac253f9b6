/*
 * Record that wraps a single subject object.
 */
package unnamed;

public record Representation(Object subject) {
}
