package unnamed;

public class InsertPopupBrowserMenu extends Component {
    public void refresh() {
        for (Component child : getChildren()) {
            if (child instanceof InsertPopupBrowser browser) {
                browser.refreshItems();
            }
        }
    }
}
