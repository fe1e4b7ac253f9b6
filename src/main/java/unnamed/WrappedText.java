package unnamed;

/**
 * Creates a component that shows the given text with wrapping turned on.
 */
public class WrappedText extends Component {
    public static WrappedText create(String text) {
        WrappedText component = new WrappedText();
        component.setText(text);
        component.setWrap(true);
        return component;
    }
}
