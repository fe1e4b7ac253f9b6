/*
 * Lists a project's tracks as rows, each holding main, track and meter panels built by
 * TrackHeaderPanels. create stores the project, adds clear buttons and calls refresh. refresh adds
 * a row for each track that no existing child accepts, drops TrackWidget rows whose track has left
 * the project, and resets the visible range to the track count. Clicking a row selects its track
 * and refreshes again.
 */
package unnamed;

import com.drarovan.flt.app.CurrentProject;
import com.drarovan.flt.app.ProjectTrack;

public class TrackListView extends Component {
    /**
     * Range counted in track indices; refresh resets it every time.
     */
    final VisibleRange visibleRange = new VisibleRange();
    public Component.Prop labelModel;
    private CurrentProject project;

    public static TrackListView create(com.drarovan.flt.document.core.iface.ProjectDocument project, SessionContext keys) {
        TrackListView view = new TrackListView();
        // The cast requires the document to be a CurrentProject; any other implementation throws
        // ClassCastException here.
        view.project = (CurrentProject) project;
        view.add(new TrackHeaderPanels(view, null, false, keys).buildClearButtons());
        view.refresh();
        return view;
    }

    void refresh() {
        // A new row controller is built on each refresh, and only rows added in this pass are
        // bound to it.
        TrackRowController rows = new TrackRowController(this, com.drarovan.base.geom.Axis.VERTICAL, new ValueSource(this), false);
        for (ProjectTrack track : project.getProjectTracks()) {
            TrackSourceFilter filter = new TrackSourceFilter(this, track);
            // Only tracks for which no current child passes their TrackSourceFilter get a new row.
            // This is how repeated refreshes avoid adding the same row again.
            if (children.stream().noneMatch(filter::accepts)) {
                TrackHeaderPanels panels = new TrackHeaderPanels(this, track, false, null);
                TrackWidget row = new TrackWidget();
                rows.bindItem(track, row);
                row.add(panels.buildMainPanel());
                row.add(panels.buildTrackPanel());
                row.add(panels.buildMeterPanel());
                // Selecting a track triggers a full refresh, so the whole list is re-evaluated on
                // every click.
                row.setAction(() -> {
                    project.selectTrack(track);
                    refresh();
                });
                add(row);
            }
        }
        // Iterates over a copy because remove changes children during the loop; walking the live
        // list while removing could skip rows.
        for (Component row : new java.util.ArrayList<>(children)) {
            if (row instanceof TrackWidget widget && !project.getProjectTracks().contains(widget.getTrack())) {
                remove(row);
            }
        }
        // With 5 tracks the range becomes start 0, end 5, length 5.
        visibleRange.set(0, project.getProjectTracks().size());
    }

    public Component.Prop labelColor() {
        return prop("labelColor");
    }

    public Object skin() {
        return getSkin();
    }

    public Theme theme() {
        return getTheme();
    }

    /**
     * Holds a start and end offset, and length is end minus start. set does not check that end is
     * at least start, so a reversed pair gives a negative length.
     */
    static final class VisibleRange {
        private long start;
        private long end;

        long startOffset() {
            return start;
        }

        long endOffset() {
            return end;
        }

        long length() {
            return end - start;
        }

        void set(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
