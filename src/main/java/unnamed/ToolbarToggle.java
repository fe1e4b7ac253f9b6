package unnamed;

public class ToolbarToggle extends Component {

    public static ToolbarToggle create(Object... parts) {
        return new ToolbarToggle().with(parts);
    }
}
