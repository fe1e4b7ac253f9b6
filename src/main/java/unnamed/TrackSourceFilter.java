/*
 * Filter that accepts only TrackWidget components holding this exact Track instance. The check
 * compares references, so a distinct but equal track never matches.
 */
package unnamed;

class TrackSourceFilter implements WidgetFilter {
    final com.drarovan.flt.document.core.iface.Track track;

    final TrackListView owner;
    
    TrackSourceFilter(TrackListView owner, com.drarovan.flt.document.core.iface.Track track) {
        this.owner = owner;
        this.track = track;
    }

    public boolean matchesTrack(Component c) {
        if (c instanceof TrackWidget) {
            TrackWidget trackWidget = (TrackWidget) c;
            if (trackWidget.getTrack() == track) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast to Component makes a non-Component argument throw.
     */
    @Override
    public boolean accepts(Object object) {
        return matchesTrack((Component) object);
    }
}
