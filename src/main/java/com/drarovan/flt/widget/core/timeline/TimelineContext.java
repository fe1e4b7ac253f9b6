/*
 * Shared timeline state held in three ValueModels: zoom created with 1.0, and scroll position and
 * playhead both created with 0.0. Each is handed out as the same instance, so every viewer
 * observes one value; follow settings are only stored, through setFollowSettings.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.FollowSettings;
import unnamed.ValueModel;

public class TimelineContext {
    private final ValueModel zoom = new ValueModel(1.0);
    private final ValueModel position = new ValueModel(0.0);
    private final ValueModel playhead = new ValueModel(0.0);
    private FollowSettings followSettings;

    public ValueModel getZoomProperty() {
        return zoom;
    }

    public ValueModel getPositionProperty() {
        return position;
    }

    public ValueModel getPlayheadProperty() {
        return playhead;
    }

    public void setFollowSettings(FollowSettings followSettings) {
        this.followSettings = followSettings;
    }
}
