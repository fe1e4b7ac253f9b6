package unnamed;

/**
 * Factory for a component built by passing the given text to with.
 */
public class ItemLabel extends Component {
    public static ItemLabel create(String text) {
        return new ItemLabel().with(text);
    }
}
