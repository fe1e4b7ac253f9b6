/*
 * Shows a popup whose text is the translation looked up for the given key.
 */
package unnamed;

public class InfoPopup extends Component {
    public static void show(Component owner, String key) {
        InfoPopup popup = new InfoPopup();
        popup.setText(Translations.get(key));
        Screens.show(popup);
    }
}
