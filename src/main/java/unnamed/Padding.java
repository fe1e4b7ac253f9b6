/*
 * Component built from parts that applies only the first part through with and keeps background
 * and layout data in its own settings map. The three factories are identical.
 */
package unnamed;

public class Padding extends Component {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    private final Object[] parts;

    public Padding(Object... parts) {
        // The array is kept as passed, not copied; with no parts, with receives null.
        this.parts = parts;
        with(parts.length > 0 ? parts[0] : null);
    }

    public static Padding around(Object... parts) {
        return new Padding(parts);
    }

    public static Padding get(Object... parts) {
        return new Padding(parts);
    }

    public void setBackground(Object value) {
        settings.put("background", value);
    }

    public void setLayoutData(Object value) {
        settings.put("layoutData", value);
    }

    public static Padding uniform(Object... parts) {
        return new Padding(parts);
    }
}
