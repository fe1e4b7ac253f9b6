/*
 * Panel widget that is also a CoreObject and reports itself as its own root panel.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreObject;
import unnamed.PanelWidget;

public class TrackAutomationTitleArea extends PanelWidget implements CoreObject {
    @Override
    public PanelWidget getRootPanel() {
        return this;
    }
}
