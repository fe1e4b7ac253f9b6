/*
 * Component whose shown text is the page entry at its own index among its parent's children, taken
 * from the nearest ControlPanel ancestor's page switcher.
 */
package unnamed;

import java.util.List;

public class SlotView extends Component {
    public static SlotView create() {
        return new SlotView();
    }

    @Override
    public String getShownText() {
        Component panel = Widgets.findAncestor(this, ControlPanel.class);
        List<?> pages = panel == null ? List.of() : ((ControlPanel) panel).getPageSwitcher().pages();
        int index = parent.getChildren().indexOf(this);
        // With two pages, the child at index 2 gets null; with no ControlPanel ancestor the page
        // list is empty, so every child gets null.
        return index < pages.size() ? String.valueOf(pages.get(index)) : null;
    }
}
