/*
 * On/off property with an optional name that starts at the given boolean.
 */
package unnamed;

public class OnOffSetting extends Component.Prop {
    private final String name;

    public OnOffSetting(boolean on) {
        this(null, on);
    }

    public OnOffSetting(String name, boolean on) {
        super(null);
        this.name = name;
        set(on);
    }

    public String getName() {
        return name;
    }

    public boolean isOn() {
        // Boolean.TRUE.equals treats null or any value that is not a Boolean as off.
        return Boolean.TRUE.equals(get());
    }
}
