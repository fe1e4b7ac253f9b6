/*
 * Row that shows text and opens its URL through Screens.openPage when its action runs.
 */
package unnamed;

public class HyperlinkRow extends Component {
    public static HyperlinkRow of(String text, String url) {
        HyperlinkRow row = new HyperlinkRow();
        row.setText(text);
        row.put("url", url);
        // The lambda captures url, so the action opens the URL given here even if the stored "url"
        // entry changes later.
        row.setAction(() -> Screens.openPage(url));
        return row;
    }
}
