/*
 * Marker interface for appearances; it declares no members.
 */
package unnamed;

public interface Appearance {
}
