/*
 * Numeric setting with an initial value and bounds, tagged with a fixed string key that getKey
 * returns.
 */
package unnamed;

public class DecimalSetting extends NumericSetting {
    private final String key;

    public DecimalSetting(String key, double value, double minimum, double maximum) {
        super(value, minimum, maximum);
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
