package unnamed;

public class ItemWidget extends Component {

    public static ItemWidget create(Object... parts) {
        return new ItemWidget().with(parts);
    }
}
