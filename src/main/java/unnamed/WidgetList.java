package unnamed;

/**
 * Widget built from parts, with an "inline" flag stored as a property.
 */
public class WidgetList extends Widget {

    public static WidgetList create(Object... parts) {
        return new WidgetList().with(parts);
    }

    public void setInline(boolean value) {
        put("inline", value);
    }
}
