/*
 * Value model that also carries a fixed key naming the preference.
 */
package unnamed;

public class PreferenceSetting extends ValueModel {
    private final String key;

    public PreferenceSetting(String key, Object value) {
        super(value);
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
