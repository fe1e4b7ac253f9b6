/*
 * Node whose create factory hands a new row and the varargs parts to TargetRows.fill and returns
 * its result.
 */
package unnamed;

public class DeviceTargetRow extends AbstractNode {
    public static DeviceTargetRow create(Object... parts) {
        return TargetRows.fill(new DeviceTargetRow(), parts);
    }
}
