/*
 * Per-view scroll offset, created as integer 0, and playhead, created as 0.0, each shared as a
 * single ValueModel.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ValueModel;

public class ViewSettings {
    private final ValueModel scrollOffset = new ValueModel(0);

    private final ValueModel playhead = new ValueModel(0.0);

    public ValueModel getPlayhead() {
        return playhead;
    }

    public ValueModel getScrollOffset() {
        return scrollOffset;
    }
}
