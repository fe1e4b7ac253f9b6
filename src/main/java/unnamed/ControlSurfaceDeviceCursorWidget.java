/*
 * Singleton definition for the concrete device cursor item, registered under its own name and id
 * with ControlSurfaceCursorWidget as its super definition. It reports itself as not abstract, and
 * newAbstractNode and newAtom both return a fresh, uninitialised ControlSurfaceDeviceCursorItem
 * from newItem.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import java.util.List;

public class ControlSurfaceDeviceCursorWidget extends ControlSurfaceCursorWidget {
    public static final ControlSurfaceDeviceCursorWidget INSTANCE = new ControlSurfaceDeviceCursorWidget();
    /**
     * Kept apart from the parent's cached descriptor so this type gets its own cursor descriptor:
     * same field id 8939 and name, but a different key string.
     */
    private static AtomDescriptor cursor2;

    static {
        cursor2 = null;
    }

    private ControlSurfaceDeviceCursorWidget() {
        super("control_surface_device_cursor_widget", 2732);
    }

    @Override
    public void initSuperDefinition() {
        setSuperDefinition(ControlSurfaceCursorWidget.INSTANCE);
    }

    @Override
    protected void addFields(List list) {
        super.addFields(list);
    }

    @Override
    public void initDefinition() {
        super.initDefinition();
    }

    @Override
    public Class getInstanceClass() {
        return ControlSurfaceDeviceCursorItem.class;
    }

    /**
     * Uses the bare constructor, so no device is set; create on the item class is the path that
     * initialises one.
     */
    protected ControlSurfaceDeviceCursorItem newItem() {
        return new ControlSurfaceDeviceCursorItem();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getContextPath() {
        return "song";
    }

    @Override
    public AtomDescriptor getCursorDescriptor() {
        if (cursor2 == null) {
            cursor2 = new DocumentSettingSpec("cursor", 8939, INSTANCE, "float_core.control_surface_device_cursor", "cursor", false, 264);
            cursor2.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(cursor2 != null);
        return cursor2;
    }

    @Override
    protected AbstractNode newAbstractNode() {
        return newItem();
    }

    @Override
    protected Atom newAtom() {
        return newItem();
    }
}
