/*
 * Creates one shared instance on the first call to instance and returns that same object on every
 * later call.
 */
package unnamed;

public class PreviewCellWidget extends AbstractNode {
    private static PreviewCellWidget shared;

    public static PreviewCellWidget instance() {
        if (shared == null) {
            shared = new PreviewCellWidget();
        }
        return shared;
    }
}
