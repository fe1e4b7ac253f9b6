/*
 * Concrete device cursor item. Its create factory builds the object, stores the device as its
 * cursor through init, runs finishInit and asserts the result is valid.
 */
package unnamed;

public class ControlSurfaceDeviceCursorItem extends AbstractControlSurfaceDeviceCursorItem implements ItemModel {
    public static ControlSurfaceDeviceCursorItem create(Device device) {
        ControlSurfaceDeviceCursorItem e = new ControlSurfaceDeviceCursorItem();
        e.init(device);
        e.finishInit();
        assert Checks.verify(e.isValid());
        return e;
    }

    protected ControlSurfaceDeviceCursorItem() {
    }

    protected final void init(Device device) {
        super.initCursor(device);
        init();
    }

    @Override
    protected void populate(Group o) {
        super.populate(o);
    }
}
