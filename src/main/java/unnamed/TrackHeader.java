package unnamed;

public class TrackHeader extends Component {
    public static TrackHeader create(TrackContext trackContext) {
        TrackHeader header = new TrackHeader();
        header.setShownValue(trackContext);
        return header;
    }

    public void setTextColor(Object color) {
        setColor(color);
    }
}
