/*
 * Builds a channel strip from a part's group tracks, adding each track's cell followed by cells
 * for its slots in ascending slot index.
 */
package unnamed;

import java.util.Comparator;

public class ChannelStrip extends Component {

    public void setIndex(int value) {
        put("index", value);
    }

    /**
     * A null part gives an empty strip with no side setting.
     */
    public static ChannelStrip create(PartRef part, CellFactory cellFactory, TrackContext trackContext) {
        ChannelStrip strip = new ChannelStrip();
        if (part != null) {
            strip.put("side", cellFactory.getSide());
            for (PartRef track : part.getGroupTracks()) {
                strip.add(cellFactory.createTrackCell(track, trackContext));
                // Sorting makes cell order independent of how the track lists its slots. For
                // example, slots with indices 3, 1, 2 are added as 1, 2, 3.
                track.getSlots().stream().sorted(Comparator.comparingInt(PartSlot::getIndex))
                        .forEach(slot -> strip.add(cellFactory.createSlotCell(slot, trackContext)));
            }
        }
        return strip;
    }
}
