/*
 * Immutable value holding a duration in milliseconds.
 */
package unnamed;

public record Transition(long durationMillis) {
}
