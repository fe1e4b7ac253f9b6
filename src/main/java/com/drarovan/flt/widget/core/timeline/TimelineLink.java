/*
 * Ties a toggle control to a FollowTarget: a click flips the target's following flag unless the
 * link is locked. The control's shown value is set to match the target's flag at construction,
 * after each click and whenever the target notifies its listeners.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Component;
import unnamed.TimelineViewport;
import unnamed.Viewport;

public class TimelineLink {
    private final Component control;
    private final FollowTarget target;
    private boolean locked;
    private boolean autoScroll;
    private TimelineViewport viewport = new TimelineViewport();

    private TimelineLink(Component control, FollowTarget target) {
        this.control = control;
        this.target = target;
        control.setAction(() -> {
            // While the link is locked, clicks change neither the target nor the control.
            if (!locked) {
                target.setFollowing(!target.isFollowing());
                control.setShownValue(target.isFollowing());
            }
        });
        control.setShownValue(target.isFollowing());
        target.addListener(() -> control.setShownValue(target.isFollowing()));
    }

    public static TimelineLink create(Component control, FollowTarget target) {
        return new TimelineLink(control, target);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setViewport(Viewport viewport) {
        // Throws ClassCastException for a viewport that is not a TimelineViewport.
        this.viewport = (TimelineViewport) viewport;
    }

    public TimelineViewport getViewport() {
        return viewport;
    }
}
