package unnamed;

public class Layouts extends Component {

    public static Layouts fill(Object... parts) {
        return new Layouts().with(parts);
    }

    public static Layouts invalidate(Object... parts) {
        return new Layouts().with(parts);
    }
}
