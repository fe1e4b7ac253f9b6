package unnamed;

public class MeterWidget extends Component {

    public static MeterWidget create(Object... parts) {
        return new MeterWidget().with(parts);
    }
}
