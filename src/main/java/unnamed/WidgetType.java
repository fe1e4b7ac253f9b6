package unnamed;

/**
 * Widget definition that also plays the view, object, styled, frame, decorator, layout and base
 * type roles; PARENT_FIELDS and DEFAULT_ENTRIES name the same mutable list.
 */
public class WidgetType extends WidgetDefinition implements ViewTypeInfo, ObjectType, StyledComponentType, ContentFrameType, DecoratorType, LayoutComponentType, BaseType {
    public static final WidgetType DIALOG_BASE = new WidgetType("dialog");
    public static final java.util.List DEFAULT_ENTRIES = new java.util.ArrayList();
    public static final java.util.List PARENT_FIELDS = DEFAULT_ENTRIES;

    public WidgetType(String name, int id) {
        super(name, id);
    }

    protected WidgetType(String name) {
        super(name);
    }
}
