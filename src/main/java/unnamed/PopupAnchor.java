/*
 * Constructed from an owner component, horizontal and vertical alignments, and two offsets.
 */
package unnamed;

public class PopupAnchor {
    public PopupAnchor(Component owner, Alignment horizontal, Alignment vertical, long dx, long dy) {
    }
}
