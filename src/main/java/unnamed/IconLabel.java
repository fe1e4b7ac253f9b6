package unnamed;

public class IconLabel extends Component {

    public static IconLabel create(Object... parts) {
        return new IconLabel().with(parts);
    }
}
