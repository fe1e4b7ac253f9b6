/*
 * Value model holding one of two strings, chosen by whether a property is true and updated
 * whenever that property changes. True gives whenOn; false, null or any non-Boolean gives whenOff.
 */
package unnamed;

public class ToggleText extends ValueModel {
    public ToggleText(Component.Prop value, String whenOff, String whenOn) {
        super(Boolean.TRUE.equals(value.get()) ? whenOn : whenOff);
        value.addListener(v -> setValue(Boolean.TRUE.equals(v) ? whenOn : whenOff));
    }
}
