package unnamed;

public class ListView extends Component {

    public static ListView create(Object... parts) {
        return new ListView().with(parts);
    }

    public void setFlexible(boolean value) {
        put("flexible", value);
    }
}
