package unnamed;

/**
 * Holds a title component that is created with the widget and returned as is.
 */
public class HeaderWidget extends Component {
    private final Component title = new Component();

    public Component getTitle() {
        return title;
    }
}
