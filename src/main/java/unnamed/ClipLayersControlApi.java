/*
 * Exposes class descriptors for model, widget and data objects, each paired with a method that
 * returns a copy of that object.
 */
package unnamed;

public interface ClipLayersControlApi {
    ModelClass getModelClass();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    WidgetModelClass getWidgetModelClass();

    WidgetModel copyWidgetModel();

    WidgetNodeClass getWidgetNodeClass();

    WidgetNode copyWidgetNode();

    WidgetElementClass getWidgetElementClass();

    WidgetElement copyWidgetElement();

    WidgetComponentClass getWidgetComponentClass();

    WidgetComponent copyWidgetComponent();

    WidgetItemClass getWidgetItemClass();

    WidgetItem copyWidgetItem();

    WidgetEntityClass getWidgetEntityClass();

    WidgetEntity copyWidgetEntity();

    com.drarovan.ramona.core.DataObject copyDataObject();

    DataObjectClass getDataObjectClass();
}
