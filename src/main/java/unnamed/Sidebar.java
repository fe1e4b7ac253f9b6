package unnamed;

public class Sidebar extends Component {

    public static Sidebar create(Object... parts) {
        return new Sidebar().with(parts);
    }

    public Prop itemsProperty() {
        return prop("items");
    }
}
