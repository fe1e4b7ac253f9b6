package unnamed;

public class OnOffSetting extends Component.Prop {
    public OnOffSetting(boolean on) {
        super(null);
        set(on);
    }

    public boolean isOn() {
        return Boolean.TRUE.equals(get());
    }
}
