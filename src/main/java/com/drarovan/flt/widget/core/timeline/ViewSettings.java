package com.drarovan.flt.widget.core.timeline;

import unnamed.ValueModel;

public class ViewSettings {
    private final ValueModel scrollOffset = new ValueModel(0);

    public ValueModel getScrollOffset() {
        return scrollOffset;
    }
}
