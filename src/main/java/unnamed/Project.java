/*
 * Project that owns one track list, created once and bound to this project, and that always
 * returns the default palette.
 */
package unnamed;

public class Project extends com.drarovan.flt.document.core.iface.Project {
    private final TrackEntries tracks = new TrackEntries(this);

    public Palette getPalette() {
        return Palette.getDefault();
    }

    public TrackEntries getTracks() {
        return tracks;
    }
}
