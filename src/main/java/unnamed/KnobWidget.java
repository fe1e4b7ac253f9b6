package unnamed;

public class KnobWidget extends Component {

    public static KnobWidget create(Object... parts) {
        return new KnobWidget().with(parts);
    }
}
