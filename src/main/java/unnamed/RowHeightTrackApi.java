/*
 * Contract for one track row widget seen at every level of its type hierarchy, from core element
 * through track row, track, selection host, item container, item widget, panel, widget, component
 * and UI object up to core object. Each level pairs a type getter with a copy method that returns
 * the object at that level.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.ItemContainerType;
import com.drarovan.flt.widget.core.timeline.ItemWidgetType;
import com.drarovan.flt.widget.core.timeline.SelectionHost;
import com.drarovan.flt.widget.core.timeline.SelectionHostType;
import com.drarovan.flt.widget.core.timeline.TrackRowWidget;
import com.drarovan.flt.widget.core.timeline.TrackRowWidgetType;
import com.drarovan.flt.widget.core.timeline.TrackWidgetType;
import com.drarovan.ramona.core.CoreElement;

public interface RowHeightTrackApi {
    /**
     * Each level's type getter sits next to its copy method; keep new levels paired the same way.
     */
    CoreElementType getCoreElementType();

    CoreElement copyCoreElement();

    TrackRowWidgetType getTrackRowWidgetType();

    TrackRowWidget copyTrackRowWidget();

    TrackWidgetType getTrackWidgetType();

    com.drarovan.flt.widget.core.timeline.TrackWidget copyTrackWidget();

    SelectionHostType getSelectionHostType();

    SelectionHost copySelectionHost();

    ItemContainerType getItemContainerType();

    com.drarovan.flt.widget.core.timeline.ItemContainer copyItemContainer();

    ItemWidgetType getItemWidgetType();

    com.drarovan.flt.widget.core.timeline.ItemWidget copyItemWidget();

    PanelWidgetType getPanelWidgetType();

    PanelWidget copyPanelWidget();

    WidgetType getWidgetType();

    Widget copyWidget();

    ComponentType getComponentType();

    Component copyComponent();

    UiObjectType getUiObjectType();

    UiObject copyUiObject();

    /**
     * Here the copy method comes before its type getter, the reverse of the other pairs.
     */
    com.drarovan.ramona.core.CoreObject copyCoreObject();

    CoreObjectType getCoreObjectType();
}
