/*
 * A component whose factory sets horizontal orientation and whose padding is stored as an int
 * setting.
 */
package unnamed;

public class ButtonBar extends Component {
    public static ButtonBar horizontal() {
        ButtonBar bar = new ButtonBar();
        bar.put("orientation", com.drarovan.base.geom.Orientation.HORIZONTAL);
        return bar;
    }

    public void setPadding(int padding) {
        put("padding", padding);
    }
}
