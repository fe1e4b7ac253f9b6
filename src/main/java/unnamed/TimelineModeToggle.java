/*
 * Action behind the timeline mode toggle: switches TRACKS to ARRANGER_CLIPS and back, and does
 * nothing in any other mode, such as launcher clips, where the panel marks the toggle inactive.
 */
package unnamed;

class TimelineModeToggle implements Runnable {
    final AbstractTimelinePanel owner;

    TimelineModeToggle(AbstractTimelinePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TimelineMode timelineMode = this.owner.getMode();
        if (timelineMode.equals(TimelineMode.TRACKS)) {
            this.owner.setMode(TimelineMode.ARRANGER_CLIPS);
        } else if (timelineMode.equals(TimelineMode.ARRANGER_CLIPS)) {
            this.owner.setMode(TimelineMode.TRACKS);
        }
    }
}
