/*
 * Builds a label whose text is the translation of the setting's key, looked up under the
 * "preferences." prefix.
 */
package unnamed;

public class CacheLabel extends Component {
    public static CacheLabel create(DecimalSetting setting) {
        CacheLabel label = new CacheLabel();
        // For example, a setting key "cacheSize" is looked up as "preferences.cacheSize".
        label.setText(Translations.get("preferences." + setting.getKey()));
        return label;
    }
}
