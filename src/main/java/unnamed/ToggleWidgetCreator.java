/*
 * Builds the content a SwitchWidget shows for one track handle. When the Boolean condition is
 * true, it returns a framed handle widget whose active state is bound to the handle's status. When
 * the condition is false, it returns an empty overlay that still expands to fill the slot.
 */
package unnamed;

import java.util.EnumSet;

class ToggleWidgetCreator implements WidgetCreator {
    final com.drarovan.flt.document.core.iface.TrackHandle trackHandle;

    final TrackHeaderPanels owner;

    ToggleWidgetCreator(TrackHeaderPanels owner, com.drarovan.flt.document.core.iface.TrackHandle handle) {
        this.owner = owner;
        this.trackHandle = handle;
    }

    // Shows the handle widget while the toggle is on, an empty overlay otherwise.
    public Component buildWidget(Boolean b) {
        // Auto-unboxing means a null condition throws NullPointerException here.
        if (b) {
            TrackHandleWidget handleWidget = TrackHandleWidget.create(trackHandle);
            handleWidget.setWidth(Defaults.size());
            handleWidget.setHeight(Defaults.size());

            NodeAccessor.bind(
                handleWidget.activeState(),
                        trackHandle.status().active());
            ContentFrame frame = ContentFrame.create(handleWidget, 1, 0, 1, 0);
            frame.setExpandHorizontally(true);
            frame.setExpandVertically(true);
            // The border comes from the owning list view's theme, requested with an empty edge
            // set.
            frame.setBorder(owner.owner.theme().borders().forEdges( EnumSet.noneOf(com.drarovan.base.geom.Edge.class)));
            frame.setSkin((Skin) owner.owner.skin());
            return frame;
        } else {
            final Overlay overlay = Overlay.create();
            overlay.setExpandHorizontally(true);
            overlay.setExpandVertically(true);
            return overlay;
        }
    }

    /**
     * Entry point for the switch; the cast expects a Boolean condition.
     */
    @Override
    public Component createWidget(Object object) {
        return buildWidget((Boolean) object);
    }
}
