package unnamed;

public class ComboBox extends Component {

    public static ComboBox create(Object... parts) {
        return new ComboBox().with(parts);
    }

    public Prop selectionProperty() {
        return prop("selection");
    }
}
