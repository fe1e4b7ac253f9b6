/*
 * Component that keeps its item labels and focusable flag as plain settings and exposes the
 * "selection" setting as a bindable property.
 */
package unnamed;

public class MenuBuilder extends Component {
    public static MenuBuilder create() {
        return new MenuBuilder();
    }

    public void setItems(String[] items) {
        put("items", items);
    }

    public void setFocusable(boolean focusable) {
        put("focusable", focusable);
    }

    public Prop selectionProperty() {
        return prop("selection");
    }
}
