/*
 * Component holding an overview child and a playback-indicator child, added in that order. The two
 * getters return each child's visibility property, so callers show or hide a child by setting that
 * property; instances are built only through create.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Component;

public class TimelineRulers extends Component {
    private final TimelineContext context;
    private final Component overview = new Component();
    private final Component playbackIndicator = new Component();

    private TimelineRulers(TimelineContext context) {
        this.context = context;
        add(overview);
        add(playbackIndicator);
    }

    public static TimelineRulers create(TimelineContext context) {
        return new TimelineRulers(context);
    }

    public Prop getOverview() {
        return overview.visibleProperty();
    }

    public Prop getPlaybackIndicator() {
        return playbackIndicator.visibleProperty();
    }
}
