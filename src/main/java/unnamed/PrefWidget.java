/*
 * Builds a widget from a preference setting. The label comes from translations, the value is bound
 * to the setting, and boolean settings also get a toggle action.
 */
package unnamed;

public class PrefWidget extends Component {
    public static PrefWidget of(PreferenceSetting setting) {
        PrefWidget w = new PrefWidget();
        // The label key is preferences. followed by the setting key, so key snap gives
        // preferences.snap.
        w.setText(Translations.get("preferences." + setting.getKey()));
        connect(w.valueProperty(), setting);
        // The type is checked only once, when the widget is built, so a setting whose value later
        // changes type keeps this choice.
        if (setting.getValue() instanceof Boolean) {
            // Boolean.TRUE.equals treats null as false, so a null value toggles to true.
            w.setAction(() -> setting.setValue(!Boolean.TRUE.equals(setting.getValue())));
        }
        return w;
    }

    public Prop getValueObject() {
        return visibleProperty();
    }

    public Prop getValue() {
        return getValueObject();
    }
}
