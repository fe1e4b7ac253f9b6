/*
 * A runnable that switches the timeline panel to arranger-clips mode when run.
 */
package unnamed;

class ClipModeAction implements Runnable {
    private final BaseTimelineView view;
    private final AbstractTimelinePanel panel;

    ClipModeAction(BaseTimelineView view, AbstractTimelinePanel panel) {
        this.view = view;
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setMode(TimelineMode.ARRANGER_CLIPS);
    }
}
