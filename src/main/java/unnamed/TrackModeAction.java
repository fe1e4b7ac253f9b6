/*
 * Runnable that switches the given timeline panel to track mode when run; the view is kept
 * alongside the panel.
 */
package unnamed;

class TrackModeAction implements Runnable {
    private final BaseTimelineView view;
    private final AbstractTimelinePanel panel;

    TrackModeAction(BaseTimelineView view, AbstractTimelinePanel panel) {
        this.view = view;
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setMode(TimelineMode.TRACKS);
    }
}
