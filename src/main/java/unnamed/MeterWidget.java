/*
 * Meter component assembled from the given parts; the theme is stored as a setting, and build
 * returns this same instance, not a copy.
 */
package unnamed;

public class MeterWidget extends Component {

    public static MeterWidget create(Object... parts) {
        return new MeterWidget().with(parts);
    }

    public void applyTheme(com.drarovan.flt.widget.theme.Theme theme) {
        put("theme", theme);
    }

    public Component build() {
        return this;
    }
}
