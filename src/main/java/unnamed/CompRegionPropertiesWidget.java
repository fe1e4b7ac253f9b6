/*
 * Singleton type descriptor for CompRegionPropertiesEditor objects: it registers a name and
 * numeric id with DetailEditorType, keeps only the base detail-editor attributes, and reports
 * itself as not creatable under the core/detail_editor category.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

import java.util.List;

public class CompRegionPropertiesWidget extends DetailEditorType {

    public static final CompRegionPropertiesWidget INSTANCE = new CompRegionPropertiesWidget();

    /**
     * Private, so INSTANCE stays the only descriptor object.
     */
    private CompRegionPropertiesWidget() {
        super("comp_region_properties_widget", 3993);
    }

    @Override
    public void defineAttributes() {
        addAttributes(DetailEditorType.ATTRIBUTES);
    }

    @Override
    protected void collectAttributes(List list) {
        super.collectAttributes(list);
    }

    @Override
    public void afterDefinition() {
        super.afterDefinition();

    }

    @Override
    public Class<?> getObjectClass() {
        return CompRegionPropertiesEditor.class;
    }

    /**
     * Both createWidget and createDataObject go through here, so each call yields a new
     * CompRegionPropertiesEditor.
     */
    protected CompRegionPropertiesEditor createDetailNode() {
        return new CompRegionPropertiesEditor();
    }

    @Override
    public boolean isCreatable() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/detail_editor";
    }

    @Override
    protected Widget createWidget() {
        return createDetailNode();
    }

    @Override
    protected DataObject createDataObject() {
        return createDetailNode();
    }
}
