/*
 * Creates a LinkWidget from its text and records the target under "link".
 */
package unnamed;

public final class LinkFactory {
    private LinkFactory() {
    }

    public static LinkWidget create(String text, String link) {
        LinkWidget widget = new LinkWidget().with(text);
        widget.put("link", link);
        return widget;
    }
}
