/*
 * An immutable pair of start and end positions; no order or range is checked.
 */
package unnamed;

public record TextHighlight(int start, int end) {
}
