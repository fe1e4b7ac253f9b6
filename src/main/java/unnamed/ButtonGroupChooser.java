/*
 * Chooser component whose value is connected to a caller-supplied choice, and whose display
 * settings are stored as named settings on the component.
 */
package unnamed;

public class ButtonGroupChooser extends Component {
    /**
     * The value property is connected at creation, so the chooser reflects the choice as soon as
     * it is returned.
     */
    public static ButtonGroupChooser create(Object choice) {
        ButtonGroupChooser chooser = new ButtonGroupChooser();
        connect(chooser.valueProperty(), choice);
        return chooser;
    }

    public void setVerticalSizing(Object sizing) {
        put("verticalSizing", sizing);
    }

    public void setItemColors(ItemColorProvider colors) {
        put("itemColors", colors);
    }

    public void setIconProvider(Object icons) {
        put("iconProvider", icons);
    }

    /**
     * Exposes the inherited enabled property so callers can bind the chooser's enabled state.
     */
    public Prop getEnabledTarget() {
        return enabledProperty();
    }
}
