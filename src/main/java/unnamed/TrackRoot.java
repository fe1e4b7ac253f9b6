/*
 * Holds a mutable track list that is returned directly, so callers edit it in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackRoot {
    private final List<Object> tracks = new ArrayList<>();

    public List<Object> getTracks() {
        return tracks;
    }
}
