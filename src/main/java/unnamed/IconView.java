/*
 * Icon component with secondary-style, dimmed and overlay properties; the overlay image view is
 * attached and wired lazily, on the first request for the overlay property.
 */
package unnamed;

public class IconView extends Component {
    private final ArtworkView overlay = ArtworkView.createEmpty();

    public static IconView create(Object icon) {
        IconView view = new IconView();
        view.setIcon(icon);
        return view;
    }

    public static IconView empty() {
        return new IconView();
    }

    public void setSecondaryStyle(Object style) {
        put("secondaryStyle", style);
    }

    public Prop getDimmedProperty() {
        return prop("dimmed");
    }

    public Prop getOverlayProperty() {
        // The parent check keeps the listener from being registered twice, but once the overlay is
        // detached the next call adds it again and registers another listener.
        if (overlay.getParent() == null) {
            add(overlay);
            // A null value clears the image; any other value is shown by its string form.
            prop("overlay").addListener(v -> overlay.setImage(v == null ? null : String.valueOf(v)));
        }
        return prop("overlay");
    }

    public void setScale(double scale) {
        // Narrows the value to float before passing it on.
        setScale((float) scale);
    }
}
