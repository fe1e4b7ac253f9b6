/*
 * Node row whose create factory hands a new instance and the given parts to TargetRows.fill.
 */
package unnamed;

public class ActionTargetRow extends AbstractNode {
    public static ActionTargetRow create(Object... parts) {
        return TargetRows.fill(new ActionTargetRow(), parts);
    }
}
