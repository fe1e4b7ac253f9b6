/*
 * Component built from arbitrary parts that keeps its title and alignX value in a private settings
 * map, not in the component's own properties.
 */
package unnamed;

public class Icon extends Component {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    private final Object[] parts;

    public Icon(Object... parts) {
        this.parts = parts;
    }

    /**
     * A single path becomes the only part, just as load(path) would make it.
     */
    public static Icon of(String path) {
        return new Icon(path);
    }

    public void setTitle(String title) {
        settings.put("title", title);
    }

    public static Icon load(Object... parts) {
        return new Icon(parts);
    }

    public void setAlignX(float value) {
        settings.put("alignX", value);
    }
}
