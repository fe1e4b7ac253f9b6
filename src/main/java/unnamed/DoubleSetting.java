package unnamed;

/**
 * Browser setup setting whose double default is boxed when passed to the superclass.
 */
public class DoubleSetting extends BrowserSetup.Setting {
    public DoubleSetting(BrowserSetup setup, String key, double defaultValue) {
        super(setup, key, defaultValue);
    }
}
