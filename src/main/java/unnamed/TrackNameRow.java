/*
 * Row component that shows a track reference; setPaint forwards to setColor.
 */
package unnamed;

public class TrackNameRow extends Component {
    public static TrackNameRow create(PartRef track) {
        TrackNameRow row = new TrackNameRow();
        row.setShownValue(track);
        return row;
    }

    public void setPaint(Object paint) {
        setColor(paint);
    }
}
