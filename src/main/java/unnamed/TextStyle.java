/*
 * Adds no members beyond those of FaderStyle.
 */
package unnamed;

public interface TextStyle extends FaderStyle {
}
