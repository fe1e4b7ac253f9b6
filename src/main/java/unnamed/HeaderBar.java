package unnamed;

/**
 * create returns a new HeaderBar, a component that implements ColumnHeader.
 */
public class HeaderBar extends Component implements ColumnHeader {
    public static HeaderBar create() {
        return new HeaderBar();
    }
}
