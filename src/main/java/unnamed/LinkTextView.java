/*
 * Clickable text that opens its URL's page; the role description goes under "role".
 */
package unnamed;

public class LinkTextView extends Component {
    public static LinkTextView create(String text, String url) {
        LinkTextView link = new LinkTextView();
        link.setText(text);
        link.setAction(() -> Screens.openPage(url));
        return link;
    }

    public void setRoleDescription(String description) {
        put("role", description);
    }
}
