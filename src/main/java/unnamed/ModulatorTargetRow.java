/*
 * Builds a row node by handing a fresh instance and the given parts to TargetRows.fill.
 */
package unnamed;

public class ModulatorTargetRow extends AbstractNode {
    public static ModulatorTargetRow create(Object... parts) {
        return TargetRows.fill(new ModulatorTargetRow(), parts);
    }
}
