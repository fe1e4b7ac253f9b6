/*
 * Static registry mapping each PanelContext to its timeline view, in insertion order. Registering
 * a context again replaces its view without moving its entry; the private constructor leaves only
 * static use.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.LinkedHashMap;
import java.util.Map;
import unnamed.BaseTimelineView;
import unnamed.PanelContext;

public final class TimelineActions {
    private static final Map<PanelContext, BaseTimelineView> views = new LinkedHashMap<>();

    private TimelineActions() {
    }

    public static void register(BaseTimelineView view, PanelContext context) {
        views.put(context, view);
    }
}
