/*
 * Abstract panel widget whose subclasses supply their ViewSettings and total content length.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.PanelWidget;

public abstract class ScrollableView extends PanelWidget {
    public abstract ViewSettings getViewSettings();

    public abstract long getContentLength();
}
