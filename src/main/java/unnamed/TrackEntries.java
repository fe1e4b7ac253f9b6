/*
 * Lists one entry per track, labelled with the track's string form, when the project is a project
 * document. For any other project the list is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackEntries {
    private final Project project;

    public TrackEntries(Project project) {
        this.project = project;
    }

    public List<NodeEntry> getEntries() {
        List<NodeEntry> entries = new ArrayList<>();
        // The type check both decides the case and gives access to the track root; a null project
        // also fails it and yields an empty list.
        if (project instanceof com.drarovan.flt.document.core.iface.ProjectDocument document) {
            for (Object track : document.getTrackRoot().getTracks()) {
                entries.add(new NodeEntry(String.valueOf(track)));
            }
        }
        return entries;
    }
}
