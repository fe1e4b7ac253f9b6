/*
 * Abstract type descriptor for detail editors, identified by a name and a numeric id. It always
 * reports itself creatable and leaves building the widget to subclasses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class DetailEditorType extends WidgetType implements EditorPanelType, ViewElementType, DataObjectType {
    /**
     * One static list, shared by every subclass and instance rather than held per type.
     */
    public static final List ATTRIBUTES = new ArrayList();

    protected DetailEditorType(String name, int id) {
        super(name, id);
    }

    protected void addAttributes(List attributes) {
        addFields(attributes);
    }

    public boolean isCreatable() {
        return true;
    }

    protected abstract Widget createWidget();
}
