/*
 * Button whose action opens the page for the given URL.
 */
package unnamed;

public class LinkButton extends ButtonWidget {
    public static LinkButton create(String text, String url) {
        LinkButton button = new LinkButton();
        button.setText(text);
        button.setAction(() -> Screens.openPage(url));
        return button;
    }
}
