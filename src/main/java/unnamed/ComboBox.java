/*
 * Combo box built from parts, with renderer, popup width and a defaults flag stored as settings.
 */
package unnamed;

public class ComboBox extends Component {

    public static ComboBox create(Object... parts) {
        return new ComboBox().with(parts);
    }

    public Prop selectionProperty() {
        return prop("selection");
    }

    public void setRenderer(Object value) {
        put("renderer", value);
    }

    public void initDefaults() {
        put("defaults", true);
    }

    public void setPopupWidth(Object value) {
        put("popupWidth", value);
    }

    /**
     * An enum setting fills the items with all constants of that enum; null or other values set no
     * items. The selection is then connected to the setting.
     */
    public static ComboBox forSetting(Prop setting) {
        ComboBox combo = new ComboBox();
        if (setting.get() instanceof Enum<?> e) {
            combo.setItems(e.getDeclaringClass().getEnumConstants());
        }
        connect(combo.selectionProperty(), setting);
        return combo;
    }
}
