/*
 * Singleton widget type registered as timeline_element. The private constructor makes INSTANCE the
 * only instance, and the listed type interfaces let it stand wherever any of them is expected.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ComponentType;
import unnamed.CoreElementType;
import unnamed.CoreObjectType;
import unnamed.PanelWidgetType;
import unnamed.UiObjectType;
import unnamed.WidgetType;

public class TimelineElementType extends WidgetType implements CoreElementType, ScrollableViewType, PanelWidgetType, ComponentType, UiObjectType, CoreObjectType {
    public static final TimelineElementType INSTANCE = new TimelineElementType();

    private TimelineElementType() {
        super("timeline_element");
    }
}
