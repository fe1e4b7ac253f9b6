/*
 * create hands a new row and the parts to TargetRows.fill and returns whatever that returns.
 */
package unnamed;

public class GlobalTargetRow extends AbstractNode {
    public static GlobalTargetRow create(Object... parts) {
        return TargetRows.fill(new GlobalTargetRow(), parts);
    }
}
