/*
 * Marker interface for layout sections, with no declared members.
 */
package unnamed;

public interface LayoutSection {
}
