package unnamed;

public class ChannelStrip extends Component {

    public void setIndex(int value) {
        put("index", value);
    }

    public static ChannelStrip create(Object... parts) {
        return new ChannelStrip().with(parts);
    }
}
