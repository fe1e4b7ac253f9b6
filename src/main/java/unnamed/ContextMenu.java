package unnamed;

public class ContextMenu extends Component {

    public static ContextMenu create(Object... parts) {
        return new ContextMenu().with(parts);
    }
}
