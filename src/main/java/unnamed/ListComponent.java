/*
 * List component storing its item factory and theme as keyed properties.
 */
package unnamed;

public class ListComponent extends Component {
    public static ListComponent create() {
        return new ListComponent();
    }

    public void setItemFactory(WidgetFactory factory) {
        put("itemFactory", factory);
    }

    public void setTheme(Theme theme) {
        put("theme", theme);
    }
}
