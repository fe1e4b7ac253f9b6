/*
 * Lets the user switch between a control panel's pages. pages() picks the list to offer, and
 * select records the chosen page and publishes it on the value property. showMenu offers every
 * page in a context menu whose items select a page and then close the menu.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PageSwitcher extends Component {
    private final List<Object> pages = new ArrayList<>();
    private Object current;

    public static PageSwitcher create(ControlPanel panel) {
        PageSwitcher switcher = new PageSwitcher();
        switcher.put("panel", panel);
        return switcher;
    }

    List<?> pages() {
        // Pages come from the device's panel layouts when the panel's device is a ProjectDevice,
        // and otherwise from the pages selected so far. create must have stored the panel first.
        return ((ControlPanel) getSetting("panel")).device instanceof com.drarovan.flt.app.ProjectDevice device ? device.getPanelLayouts().items() : pages;
    }

    public void select(int index) {
        if (index >= 0 && index < pages().size()) {
            // The element is typed Object, so this calls select(Object) rather than itself.
            // Indexes out of range are ignored.
            select(pages().get(index));
        }
    }

    public void select(Object page) {
        if (!pages.contains(page)) {
            // Any page selected, even one taken from the device's layouts, is added to the local
            // list once.
            pages.add(page);
        }
        current = page;
        valueProperty().set(page);
    }

    public void refresh() {
        // Republishes the last selection, which is null before any select.
        valueProperty().set(current);
    }

    public void showMenu() {
        ContextMenu menu = ContextMenu.create(this);
        for (Object page : pages()) {
            menu.addItem(String.valueOf(page), () -> {
                select(page);
                // Selecting an item closes the menu that holds it.
                Screens.close(menu);
            });
        }
        Screens.show(menu);
    }
}
