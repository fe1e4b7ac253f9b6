/*
 * Abstract widget type for track rows, built from a name with or without an id. Subclasses supply
 * the property key that getPropertyKey reports; TrackRow's shared owner sets it to row_height.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ComponentType;
import unnamed.CoreElementType;
import unnamed.CoreObjectType;
import unnamed.PanelWidgetType;
import unnamed.UiObjectType;
import unnamed.WidgetType;

public abstract class TrackOwner extends WidgetType implements CoreElementType, TrackRowWidgetType, TrackWidgetType, SelectionHostType, ItemContainerType, ItemWidgetType, PanelWidgetType, ComponentType, UiObjectType, CoreObjectType {
    protected TrackOwner(String name, int id) {
        super(name, id);
    }

    protected TrackOwner(String name) {
        super(name);
    }

    public abstract String getPropertyKey();
}
