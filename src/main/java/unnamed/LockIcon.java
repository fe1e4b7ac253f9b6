/*
 * Value model whose value is one of two icon names, chosen from the current state of a boolean
 * setting.
 */
package unnamed;

public class LockIcon extends ValueModel {
    private final BoolSetting locked;
    private final String unlockedIcon;
    private final String lockedIcon;

    public LockIcon(BoolSetting locked, String unlockedIcon, String lockedIcon) {
        super(null);
        this.locked = locked;
        this.unlockedIcon = unlockedIcon;
        this.lockedIcon = lockedIcon;
        // On every change of the setting, the newly computed icon is stored through setValue, so
        // this model's own listeners hear about it.
        locked.addListener((ValueListener) c -> super.setValue(getValue()));
    }

    @Override
    public Object getValue() {
        return locked.getBoolValue() ? lockedIcon : unlockedIcon;
    }
}
