package unnamed;

/**
 * Widget type for arranger sections. It carries a value that starts as DEFAULT until a subclass
 * calls setValue, and subclasses must say whether the section can collapse.
 */
public abstract class ArrangerSectionType extends WidgetType {
    public static final Object DEFAULT = "default";
    private Object value = DEFAULT;

    protected ArrangerSectionType(String name, int id) {
        super(name, id);
    }

    protected void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public abstract boolean isCollapsible();
}
