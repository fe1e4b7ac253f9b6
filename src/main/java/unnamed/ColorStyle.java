/*
 * Empty interface with no members, for color style types to implement.
 */
package unnamed;

public interface ColorStyle {
}
