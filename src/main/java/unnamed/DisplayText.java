package unnamed;

/**
 * Component that shows any object, converted to text by Component.valueOf, fixed at construction.
 */
public class DisplayText extends Component {
    public DisplayText(Object text) {
        setText(Component.valueOf(text));
    }
}
