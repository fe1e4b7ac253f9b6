/*
 * Contract exposing a type getter and a matching copy method for each level of a timeline widget's
 * type hierarchy. The levels run from core element through scrollable view, panel widget, widget,
 * component and UI object, up to core object.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.ScrollableView;
import com.drarovan.flt.widget.core.timeline.ScrollableViewType;
import com.drarovan.ramona.core.CoreElement;

public interface TimelineWidgetBaseApi {
    CoreElementType getCoreElementType();

    CoreElement copyCoreElement();

    ScrollableViewType getScrollableViewType();

    ScrollableView copyScrollableView();

    PanelWidgetType getPanelWidgetType();

    PanelWidget copyPanelWidget();

    WidgetType getWidgetType();

    Widget copyWidget();

    ComponentType getComponentType();

    Component copyComponent();

    UiObjectType getUiObjectType();

    UiObject copyUiObject();

    com.drarovan.ramona.core.CoreObject copyCoreObject();

    CoreObjectType getCoreObjectType();
}
