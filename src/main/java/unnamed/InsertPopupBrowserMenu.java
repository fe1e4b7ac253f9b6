/*
 * Refreshes the items of every direct child that is an InsertPopupBrowser.
 */
package unnamed;

public class InsertPopupBrowserMenu extends Component {
    public void refresh() {
        // Iterates over a snapshot, so refreshItems can change the children without disturbing the
        // loop.
        for (Component child : java.util.List.copyOf(getChildren())) {
            if (child instanceof InsertPopupBrowser browser) {
                browser.refreshItems();
            }
        }
    }
}
