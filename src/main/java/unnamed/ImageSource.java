/*
 * Component built from arbitrary parts that keeps height and skin values in a private settings map
 * instead of the component's own properties.
 */
package unnamed;

public class ImageSource extends Component {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    private final Object[] parts;

    public ImageSource(Object... parts) {
        this.parts = parts;
    }

    public static ImageSource load(Object... parts) {
        return new ImageSource(parts);
    }

    public void setHeight(Object value) {
        settings.put("height", value);
    }

    public void setSkin(Object value) {
        settings.put("skin", value);
    }
}
