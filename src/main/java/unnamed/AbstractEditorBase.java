/*
 * Gives an editor class one type descriptor and one copy routine: every type query returns the
 * CompRegionPropertiesWidget singleton through getWidgetType, and every copy method, clone
 * included, returns the result of toEditor, which copies this object with ObjectCopier. A subclass
 * changes typing or copying for all of these methods at once by overriding getWidgetType or
 * toEditor.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class AbstractEditorBase extends DetailEditor implements DetailEditorSupport {

    protected AbstractEditorBase() {
    }

    /**
     * Empty and final, so subclasses cannot attach setup work here.
     */
    protected final void initialize() {
    }

    /**
     * Casts this to CompRegionPropertiesEditor before copying, so it works only when the runtime
     * object is that class or a subclass of it; any other subclass gets a ClassCastException from
     * every copy method.
     */
    public CompRegionPropertiesEditor toEditor() {
        return new ObjectCopier().copy((CompRegionPropertiesEditor) this);
    }

    public CompRegionPropertiesWidget getWidgetType() {
        return CompRegionPropertiesWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public NodeType nodeType() {
        return getWidgetType();
    }

    @Override
    public Node copyNode() {
        return toEditor();
    }

    @Override
    public DetailEditorType detailEditorType() {
        return getWidgetType();
    }

    @Override
    public DetailEditor copyDetailEditor() {
        return toEditor();
    }

    @Override
    public EditorPanelType editorPanelType() {
        return getWidgetType();
    }

    @Override
    public EditorPanel copyEditorPanel() {
        return toEditor();
    }

    @Override
    public WidgetType widgetType() {
        return getWidgetType();
    }

    @Override
    public Widget copyWidget() {
        return toEditor();
    }

    @Override
    public PanelType panelType() {
        return getWidgetType();
    }

    @Override
    public Panel copyPanel() {
        return toEditor();
    }

    @Override
    public ComponentType componentType() {
        return getWidgetType();
    }

    @Override
    public Component copyComponent() {
        return toEditor();
    }

    @Override
    public ViewElementType viewElementType() {
        return getWidgetType();
    }

    @Override
    public ViewElement copyViewElement() {
        return toEditor();
    }

    @Override
    public DataObject copyDataObject() {
        return toEditor();
    }

    @Override
    public DataObjectType dataObjectType() {
        return getWidgetType();
    }

    /**
     * Returns a copy made by ObjectCopier rather than calling Object.clone, so Cloneable is not
     * involved.
     */
    @Override
    public Object clone() {
        return toEditor();
    }
}
