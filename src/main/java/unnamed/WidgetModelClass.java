package unnamed;

/**
 * Model class carrying the widget marker class interfaces; INSTANCE is built from its name alone,
 * other instances from a name and an id.
 */
public class WidgetModelClass extends ModelClass implements WidgetNodeClass, WidgetElementClass, WidgetComponentClass, WidgetItemClass, WidgetEntityClass, DataObjectClass {
    public static final WidgetModelClass INSTANCE = new WidgetModelClass("widget_model");

    public WidgetModelClass(String name, int id) {
        super(name, id);
    }

    protected WidgetModelClass(String name) {
        super(name);
    }
}
