package unnamed;

public class Widgets extends Component {

    public static Widgets create(Object... parts) {
        return new Widgets().with(parts);
    }
}
