/*
 * Builds a header component for a track context. Only when the context is a chain does it add solo
 * and mute icon buttons, solo first, bound to the chain model's values.
 */
package unnamed;

public class TrackHeader extends Component {
    public static TrackHeader create(TrackContext trackContext) {
        TrackHeader header = new TrackHeader();
        header.setShownValue(trackContext);
        // Plain track contexts get a header with no buttons. The pattern variable gives typed
        // access to the chain model without a separate cast.
        if (trackContext instanceof ChainContext chain) {
            IconButton solo = IconButton.create();
            solo.setIcon("solo.svg");
            solo.setSource(chain.getChainModel().getSoloValue());
            IconButton mute = IconButton.create();
            mute.setIcon("mute.svg");
            mute.setSource(chain.getChainModel().getMuteValue());
            header.add(solo);
            header.add(mute);
        }
        return header;
    }

    public void setTextColor(Object color) {
        setColor(color);
    }
}
