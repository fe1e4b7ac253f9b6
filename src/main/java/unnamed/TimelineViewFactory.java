/*
 * Supplies views for the timeline switch widget: each key is cast to TimelineMode and passed to
 * the owning panel's selectView, with no caching here.
 */
package unnamed;

class TimelineViewFactory implements CellFactory {
    final AbstractTimelinePanel owner;

    TimelineViewFactory(AbstractTimelinePanel owner) {
        this.owner = owner;
    }

    public Component createFor(TimelineMode timelineMode) {
        return this.owner.selectView(timelineMode);
    }

    @Override
    public Component createWidget(Object object) {
        return this.createFor((TimelineMode) object);
    }
}
