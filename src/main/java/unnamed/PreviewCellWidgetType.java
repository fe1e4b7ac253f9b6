/*
 * Describes the preview cell widget type through a single INSTANCE, since the constructor is
 * private. It registers the default widget properties and reports the widget as built in to the
 * "core" module. Default lookups return the shared PreviewCellWidget.instance(), while createNode
 * and createObject each build a new widget.
 */
package unnamed;

import java.util.List;

public class PreviewCellWidgetType extends WidgetDefinition {
    public static final PreviewCellWidgetType INSTANCE = new PreviewCellWidgetType();

    private PreviewCellWidgetType() {
        super("preview_cell_widget", 2565);
    }

    @Override
    public void registerProperties() {
        // Only WidgetDefinition.DEFAULT_PROPERTIES is registered; the overrides of addProperties
        // and initializeProperties below only pass through to the superclass.
        addProperties(WidgetDefinition.DEFAULT_PROPERTIES);
    }

    @Override
    protected void addProperties(List messages) {
        super.addProperties(messages);
    }

    @Override
    public void initializeProperties() {
        super.initializeProperties();
    }

    @Override
    public java.lang.Class widgetClass() {
        return PreviewCellWidget.class;
    }

    protected PreviewCellWidget newWidget() {
        return new PreviewCellWidget();
    }

    @Override
    public boolean isBuiltIn() {
        return true;
    }

    public PreviewCellWidget sharedWidget() {
        return PreviewCellWidget.instance();
    }

    @Override
    public String moduleName() {
        return "core";
    }

    @Override
    public AbstractNode defaultNode() {
        // defaultNode and defaultObject both return the one shared widget, so changes made through
        // either are visible through the other.
        return this.sharedWidget();
    }

    @Override
    protected AbstractNode createNode() {
        return this.newWidget();
    }

    @Override
    public com.drarovan.ramona.core.Node defaultObject() {
        return this.sharedWidget();
    }

    @Override
    protected com.drarovan.ramona.core.Node createObject() {
        return this.newWidget();
    }
}
