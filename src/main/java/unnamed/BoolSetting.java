/*
 * Value model holding a boolean, with typed getter and setter.
 */
package unnamed;

public class BoolSetting extends ValueModel implements BooleanSetting {
    public BoolSetting(boolean value) {
        super(value);
    }

    public boolean getBoolValue() {
        // Unboxing throws if the stored value is null or is not a Boolean.
        return (Boolean) getValue();
    }

    public void setBoolValue(boolean value) {
        setValue(value);
    }
}
