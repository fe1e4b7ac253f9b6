/*
 * Wrapper around a VisibilitySetting whose getValue reads the setting again on each call.
 */
package unnamed;

public class ObservableBinding {
    private final VisibilitySetting setting;

    public ObservableBinding(VisibilitySetting setting) {
        this.setting = setting;
    }

    public Object getValue() {
        return setting.getValue();
    }

    public VisibilitySetting getSetting() {
        return setting;
    }
}
