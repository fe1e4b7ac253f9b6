/*
 * A singleton descriptor for ArrangerOverviewMatrixSection, registered with its widget name and id
 * 2653 in category core/arranger, and marked non-collapsible. Both createNode and createObject
 * build a bare instance through the protected constructor without calling setup.
 * ArrangerOverviewMatrixSection.create is the path that also lays out the components.
 */
package unnamed;

import com.drarovan.ramona.core.Property;

import java.util.List;

public class ArrangerOverviewMatrixSectionType extends ArrangerSectionType {
    public static final ArrangerOverviewMatrixSectionType INSTANCE = new ArrangerOverviewMatrixSectionType();

    private ArrangerOverviewMatrixSectionType() {
        super("arranger_overview_matrix_section_widget", 2653);
    }

    @Override
    public void initialize() {
        setValue(ArrangerSectionType.DEFAULT);
    }

    @Override
    protected void collectItems(final List items) {
        super.collectItems(items);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getObjectClass() {
        return ArrangerOverviewMatrixSection.class;
    }

    protected ArrangerOverviewMatrixSection createComponent() {
        return new ArrangerOverviewMatrixSection();
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/arranger";
    }

    @Override
    protected AbstractNode createNode() {
        return this.createComponent();
    }

    @Override
    protected Property createObject() {
        return this.createComponent();
    }
}
