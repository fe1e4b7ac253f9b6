package unnamed;

/**
 * Label builder whose setText accepts either a plain value or a Prop to connect to.
 */
public class LabelBuilder extends Component {

    public static LabelBuilder create(Object... parts) {
        return new LabelBuilder().with(parts);
    }

    public static LabelBuilder localized(Object... parts) {
        return new LabelBuilder().with(parts);
    }

    @Override
    public void setText(Object value) {
        // A Prop is connected to the "text" prop instead of being stored as the text value itself.
        if (value instanceof Prop p) {
            connect(prop("text"), p);
        } else {
            super.setText(value);
        }
    }

    public Prop getRow() {
        return prop("row");
    }
}
