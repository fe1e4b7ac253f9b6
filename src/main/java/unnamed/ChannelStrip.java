package unnamed;

public class ChannelStrip extends Component {

    public void setIndex(int value) {
        put("index", value);
    }
}
