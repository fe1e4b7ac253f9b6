/*
 * Defines the abstract cursor widget type for the object model. It is a singleton definition whose
 * super definition is WidgetDefinition and which adds one field, the cursor, with id 8939. Reads
 * through any getValue or readField overload funnel into the typed getValue. Writes through
 * putValue or writeField funnel into setValue, and ids not handled there go to the superclass. The
 * cursor descriptor is built lazily on first request and cached in a static field.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.ObjectAtom;
import java.util.List;

public class ControlSurfaceCursorWidget extends WidgetDefinition {
    public static final ControlSurfaceCursorWidget INSTANCE = new ControlSurfaceCursorWidget();
    /**
     * Shared across all instances; stays null until getCursorDescriptor first runs.
     */
    private static AtomDescriptor cursor;

    static {
        cursor = null;
    }

    /**
     * Private, so INSTANCE is the only object of exactly this class; subclasses pass their own
     * name and id through the protected constructor.
     */
    private ControlSurfaceCursorWidget() {
        super("control_surface_cursor_widget", 2777);
    }

    protected ControlSurfaceCursorWidget(String preferredName, int id) {
        super(preferredName, id);
    }

    @Override
    public void initSuperDefinition() {
        setSuperDefinition(WidgetDefinition.INSTANCE);
    }

    @Override
    protected void addFields(List list) {
        super.addFields(list);
        // Appends the cursor descriptor after the inherited fields, building it on the first call.
        addField(getCursorDescriptor(), list);
    }

    @Override
    public void initDefinition() {
        super.initDefinition();
    }

    @Override
    public Class getInstanceClass() {
        return ControlSurfaceCursor.class;
    }

    /**
     * Marks this type abstract; the device cursor subclass overrides this to return false.
     */
    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public String getContextPath() {
        return "song";
    }

    public AtomDescriptor getCursorDescriptor() {
        if (cursor == null) {
            // Uses field id 8939, the same id that the setValue and getValue switches match on.
            cursor = new DocumentSettingSpec("cursor", 8939, INSTANCE, "float_core.control_surface_cursor", "cursor", false, 264);
            cursor.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.check(cursor != null);
        return cursor;
    }

    protected void setValue(ControlSurfaceCursor oObj, int oFieldId, Atom oValue) {
        assert Assertions.check(oObj != null);
        assert Assertions.check(oFieldId != 0);
        // Only the cursor field (8939) is stored directly on the object; any other id is passed to
        // the superclass's putValue.
        switch (oFieldId) {
            case 8939:
                oObj.cursor = (SlotValue) oValue;
                return;
            default:
                super.putValue(oObj, oFieldId, oValue);
                return;
        }
    }

    public Atom getValue(ControlSurfaceCursor oObj, int oFieldId) {
        assert Assertions.check(oObj != null);
        assert Assertions.check(oFieldId != 0);
        // Ids 7598, 7605 and 7661 read the name, description and target through getters; 8939
        // returns the cursor cast to Atom; anything else falls through to the superclass.
        switch (oFieldId) {
            case 7598:
                return oObj.getName();
            case 7605:
                return oObj.getDescription();
            case 7661:
                return oObj.getTarget();
            case 8939:
                return (Atom) oObj.getCursor();
            default:
                return super.getValue(oObj, oFieldId);
        }
    }

    /**
     * Each overload below casts its argument to ControlSurfaceCursor, so an object of any other
     * class throws ClassCastException.
     */
    @Override
    public Atom getValue(Control control, int fieldId) {
        return getValue((ControlSurfaceCursor) control, fieldId);
    }

    @Override
    protected void putValue(Control control, int fieldId, Atom value) {
        setValue((ControlSurfaceCursor) control, fieldId, value);
    }

    @Override
    public Atom getValue(Component component, int fieldId) {
        return getValue((ControlSurfaceCursor) component, fieldId);
    }

    @Override
    protected void putValue(Component component, int fieldId, Atom value) {
        setValue((ControlSurfaceCursor) component, fieldId, value);
    }

    @Override
    protected void writeField(ObjectAtom object, int fieldId, Atom value) {
        setValue((ControlSurfaceCursor) object, fieldId, value);
    }

    @Override
    public Atom readField(ObjectAtom object, int fieldId) {
        return getValue((ControlSurfaceCursor) object, fieldId);
    }
}
