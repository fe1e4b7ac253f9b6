/*
 * A component that reports whatever is stored under its "selectedItem" setting as the selected
 * item.
 */
package unnamed;

public class BrowserPanel extends Component {
    public Object getSelectedItem() {
        return getSetting("selectedItem");
    }
}
