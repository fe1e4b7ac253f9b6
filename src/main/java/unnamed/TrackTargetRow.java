/*
 * Creates a target row and lets TargetRows.fill populate it from the given parts.
 */
package unnamed;

public class TrackTargetRow extends AbstractNode {
    public static TrackTargetRow create(Object... parts) {
        return TargetRows.fill(new TrackTargetRow(), parts);
    }
}
