package unnamed;

public class GridSelector extends Component {

    public static GridSelector create(Object... parts) {
        return new GridSelector().with(parts);
    }
}
