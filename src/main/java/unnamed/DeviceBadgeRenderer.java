/*
 * Renders each item as a new label showing the item, styled with the browser's "Badge" style. The
 * style is looked up on every render call.
 */
package unnamed;

public class DeviceBadgeRenderer implements ItemRenderer {
    private final InsertPopupBrowser browser;

    public DeviceBadgeRenderer(InsertPopupBrowser browser) {
        this.browser = browser;
    }

    @Override
    public Component render(Object item) {
        LabelElement label = LabelElement.create();
        label.setText(item);
        label.setStyle(browser.getStyles().get("Badge"));
        return label;
    }
}
