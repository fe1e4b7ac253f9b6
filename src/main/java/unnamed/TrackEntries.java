package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackEntries {
    private final List<NodeEntry> entries = new ArrayList<>();

    public List<NodeEntry> getEntries() {
        return entries;
    }
}
