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

    public ArtworkView getOverlayProperty() {
        return overlay;
    }

    public void setScale(double scale) {
        setScale((float) scale);
    }
}
