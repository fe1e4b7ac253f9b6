package unnamed;

public class LabelBuilder extends Component {

    public static LabelBuilder create(Object... parts) {
        return new LabelBuilder().with(parts);
    }

    public static LabelBuilder localized(Object... parts) {
        return new LabelBuilder().with(parts);
    }

    public Prop getRow() {
        return prop("row");
    }
}
