package unnamed;

public class BoxPanel extends Component {

    public Prop getEnabledTarget() {
        return prop("enabled");
    }

    public static BoxPanel horizontal(Object... parts) {
        return new BoxPanel().with(parts);
    }

    public static BoxPanel vertical(Object... parts) {
        return new BoxPanel().with(parts);
    }
}
