/*
 * Chooser built from parts whose value property is connected to each Prop among those parts. It
 * has settings for text display and for item labelling.
 */
package unnamed;

public class ToggleChooser extends Component {

    public void setShowText(boolean value) {
        put("showText", value);
    }

    public static ToggleChooser create(Object... parts) {
        ToggleChooser chooser = new ToggleChooser().with(parts);
        for (Object part : parts) {
            // Only Prop parts are connected; with several Props the value is linked to each of
            // them.
            if (part instanceof Prop value) {
                connect(chooser.prop("value"), value);
            }
        }
        return chooser;
    }

    public void setItemLabeler(Object value) {
        put("itemLabeler", value);
    }
}
