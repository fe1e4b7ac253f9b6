/*
 * Holds the shared state of a widget bound to an observable item: the application context, the
 * model, label and tooltip flags, a construction flag and a list of handlers for each event.
 * Subclasses call initValueWidget first, because setUpValueWidget reads the stored model and
 * tooltip flag. finishConstruction then sets the flag that isConstructed reports. fireEvent runs
 * the handlers registered for an event in the order they were added.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.renderer.ItemRenderer;
import com.drarovan.graphics.GraphicsContext;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import unnamed.AbstractNode;
import unnamed.ApplicationContext;
import unnamed.ObservableItem;
import unnamed.WidgetEvent;

public abstract class ValueWidget extends AbstractNode {
    /**
     * A handler list is created on the first add for its event; adding the same Runnable twice
     * makes it run twice.
     */
    private final Map<WidgetEvent, List<Runnable>> handlers = new EnumMap<>(WidgetEvent.class);
    private ApplicationContext appContext;
    private ObservableItem model;
    private boolean showLabel;
    private boolean showTooltip;
    private boolean constructed;

    protected void initValueWidget(ApplicationContext appContext, ObservableItem model, boolean showLabel, boolean showTooltip) {
        this.appContext = appContext;
        this.model = model;
        this.showLabel = showLabel;
        this.showTooltip = showTooltip;
    }

    protected void setUpValueWidget() {
        // With the tooltip flag on, the tooltip is String.valueOf(model), which gives "null" if no
        // model was stored; with it off, the tooltip is cleared.
        setTooltip(showTooltip ? String.valueOf(model) : null);
        setVisible(true);
    }

    protected void finishConstruction() {
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public void addEventHandler(WidgetEvent event, Runnable handler) {
        handlers.computeIfAbsent(event, e -> new ArrayList<>()).add(handler);
    }

    public void fireEvent(WidgetEvent event) {
        // An event with no handlers iterates an empty list and does nothing.
        for (Runnable handler : handlers.getOrDefault(event, List.of())) {
            handler.run();
        }
    }

    public ApplicationContext getAppContext() {
        return appContext;
    }

    public ObservableItem getModel() {
        return model;
    }

    protected abstract ItemRenderer createRenderer(GraphicsContext g, Bounds bounds);

    public boolean isSelectable() {
        return true;
    }

    public boolean containsPoint(double x, double y) {
        // Coordinates are local, with exclusive upper edges: for a width of 10, x 9.9 is inside
        // and x 10 is not; bounds that are not a Rect never contain a point.
        return x >= 0 && y >= 0 && getBounds() instanceof Rect r && x < r.getWidth() && y < r.getHeight();
    }
}
