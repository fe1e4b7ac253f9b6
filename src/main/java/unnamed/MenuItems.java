/*
 * Creates an item list that stores its labels as a setting and binds its "selection" property to
 * the given IndexValue, so the selection flows through that shared index.
 */
package unnamed;

import com.drarovan.ramona.core.IndexValue;

public class MenuItems extends Component {
    public static MenuItems create(IndexValue selection, String[] items) {
        MenuItems menuItems = new MenuItems();
        menuItems.put("items", items);
        connect(menuItems.prop("selection"), selection);
        return menuItems;
    }

    public void setFocusable(boolean focusable) {
        put("focusable", focusable);
    }
}
