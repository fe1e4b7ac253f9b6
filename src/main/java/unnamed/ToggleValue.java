/*
 * Boolean setting built from an initial value, adding nothing to BoolSetting.
 */
package unnamed;

public class ToggleValue extends BoolSetting {
    public ToggleValue(boolean value) {
        super(value);
    }
}
