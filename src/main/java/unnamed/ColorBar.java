/*
 * Component whose color scheme is stored under the colors setting.
 */
package unnamed;

public class ColorBar extends Component {
    public static ColorBar create() {
        return new ColorBar();
    }

    public void setColors(ColorScheme colors) {
        put("colors", colors);
    }
}
