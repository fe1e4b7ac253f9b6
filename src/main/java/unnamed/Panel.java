package unnamed;

public class Panel extends Container {

    public static Panel column(Object... parts) {
        return new Panel().with(parts);
    }

    public static Panel row(Object... parts) {
        return new Panel().with(parts);
    }
}
