/*
 * Defines the note_lane_selection type, a selectable, non-editable selection descriptor whose
 * default instances are NoteLaneSelectionObject. getSelection returns
 * NoteLaneSelectionObject.getDefault() instead of a new object, while createDefaultInstance builds
 * a fresh one. getSelectionProperties lazily builds one shared static descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NoteLaneSelection extends SelectionType {
    private NoteLaneSelection() {
        super("note_lane_selection", 1779);
    }

    @Override
    public void initialize() {
        setSuperType(SelectionType.BASE_TYPE);
    }

    @Override
    protected void collectParameters(final List parameters) {
        super.collectParameters(parameters);
        setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    @Override
    public Class getDeviceClass() {
        return NoteLaneSelectionObject.class;
    }

    protected NoteLaneSelectionObject createSelection() {
        return new NoteLaneSelectionObject();
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    public NoteLaneSelectionObject getSelection() {
        // getSelectionValue also returns this, so both report the object that getDefault() yields,
        // not one made by createSelection.
        return NoteLaneSelectionObject.getDefault();
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getName() {
        return "selection";
    }

    @Override
    public AtomDescriptor getSelectionProperties() {
        if (selectionProperties == null) {
            // Built once and cached statically. It names NoteLaneSelection.INSTANCE as its owner
            // and SelectionPropertiesType.INSTANCE as its target, with a strong reference.
            selectionProperties = new AtomDescriptor("selection_properties", 3831,
                    NoteLaneSelection.INSTANCE, SelectionPropertiesType.INSTANCE,
                    ReferenceStrength.STRONG,
                    "selection_properties", true, 389);
            selectionProperties.setProperty("not_engine", Boolean.TRUE);
        }

        assert (Checks.check(selectionProperties != null));
        return selectionProperties;
    }

    @Override
    public ModelObject getSelectionValue() {
        return getSelection();
    }

    @Override
    protected ModelObject createDefaultInstance() {
        return createSelection();
    }

    public static final NoteLaneSelection INSTANCE = new NoteLaneSelection();

    private static AtomDescriptor selectionProperties = null;
}
