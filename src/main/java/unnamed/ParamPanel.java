/*
 * Parameter panel component with icon and label props and a color setting.
 */
package unnamed;

public class ParamPanel extends Component {
    public static ParamPanel create(Object... parts) {
        return new ParamPanel().with(parts);
    }

    public Prop getIconProperty() {
        return prop("icon");
    }

    public Prop getLabelProperty() {
        return prop("label");
    }

    /**
     * The color is only stored under "color"; nothing here reads it.
     */
    public void setColor(Object color) {
        put("color", color);
    }
}
