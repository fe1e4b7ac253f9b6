/*
 * An immutable pair of integer source and target values.
 */
package unnamed;

public record ChokeLink(int getSource, int getTarget) {
}
