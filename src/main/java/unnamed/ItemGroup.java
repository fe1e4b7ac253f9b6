package unnamed;

public class ItemGroup extends Component {

    public static ItemGroup create(Object... parts) {
        return new ItemGroup().with(parts);
    }
}
