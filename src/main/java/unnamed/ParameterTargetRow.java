/*
 * Creates a row node, then lets TargetRows.fill populate it from the parts and return it.
 */
package unnamed;

public class ParameterTargetRow extends AbstractNode {
    public static ParameterTargetRow create(Object... parts) {
        return TargetRows.fill(new ParameterTargetRow(), parts);
    }
}
