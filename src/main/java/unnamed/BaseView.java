/*
 * Base timeline view that holds scroll, zoom and position value models plus view settings. It
 * binds itself to a track, timeline model, panel context and view id in initialize. From then on
 * it listens to the panel context's playhead, calling onPlayheadMoved with each new position and
 * then recording that position as previousPosition. findComponents gathers matching components
 * from the whole child tree. Most other hooks are empty or return fixed values for subclasses to
 * override.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseView extends AbstractNode {
    /**
     * Playhead position from the previous notification. Inside onPlayheadMoved it still holds the
     * old value, so subclasses can compare the old and new positions.
     */
    protected double previousPosition;
    /**
     * Scroll starts at 0 stored as a Long, zoom at 1.0 and position at 0.0.
     */
    private final ValueModel scrollValue = new ValueModel(0L);
    private final ValueModel zoom = new ValueModel(1.0);
    private final ValueModel position = new ValueModel(0.0);
    private final com.drarovan.flt.widget.core.timeline.ViewSettings settings = new com.drarovan.flt.widget.core.timeline.ViewSettings();
    private PanelContext panelContext;
    private TimelineModel model;
    private TrackId trackId;
    private ViewId viewId;
    /**
     * Raised by beginInit and lowered again when initialize finishes.
     */
    private boolean initializing;

    protected void beginInit() {
        initializing = true;
    }

    protected void initialize(TrackId trackId, TimelineModel model, PanelContext panelContext, ViewId viewId) {
        this.trackId = trackId;
        this.model = model;
        this.panelContext = panelContext;
        this.viewId = viewId;
        // A new listener is added on every call, so calling initialize twice registers two
        // playhead listeners.
        panelContext.getPlayhead().addListener((ValueListener) c -> {
            // Any change value that is not a PlaybackInfo, including null, is treated as position
            // 0.0.
            double now = c.getValue() instanceof PlaybackInfo info ? info.position() : 0.0;
            onPlayheadMoved(now);
            // previousPosition is updated only after the hook returns. For example, a move from
            // 2.0 to 3.5 calls the hook with 3.5 while the field still reads 2.0.
            previousPosition = now;
        });
        initializing = false;
    }

    public PanelContext getPanelContext() {
        return panelContext;
    }

    public PanelStyle getPanelStyle() {
        // Builds a new PanelStyle on every call.
        return new PanelStyle();
    }

    public com.drarovan.flt.app.Application getApplication() {
        return com.drarovan.flt.app.Application.getInstance();
    }

    public ValueModel getScrollValue() {
        return scrollValue;
    }

    public ValueModel getZoom() {
        return zoom;
    }

    public ValueModel getPosition() {
        return position;
    }

    public com.drarovan.flt.widget.core.timeline.ViewSettings getSettings() {
        return settings;
    }

    public Prop getRuler() {
        return prop("ruler");
    }

    public ViewMetrics getMetrics() {
        // Metrics are created fresh on each call, with a fixed 0 by 24 dimension.
        return new ViewMetrics(new com.drarovan.base.geom.Dimension(0, 24));
    }

    public Object getColor(Object key) {
        // The key is converted with String.valueOf, so a null key looks up the theme entry "null".
        return getTheme().get(String.valueOf(key));
    }

    protected TimelineLayer createTimelineLayer(com.drarovan.flt.widget.core.timeline.TimelineRulers rulers, com.drarovan.flt.widget.core.timeline.TimelineContext context) {
        return new TimelineLayer(rulers, context);
    }

    /**
     * Walks the tree depth first. Each direct child is tested first. A nested BaseView then
     * recurses through its own findComponents, so overrides there apply, and any other child
     * recurses through collect. Results keep tree order, with each parent before its descendants.
     */
    public List findComponents(Class type) {
        List found = new ArrayList();
        for (Component child : getChildren()) {
            if (type.isInstance(child)) {
                found.add(child);
            }
            if (child instanceof BaseView view) {
                found.addAll(view.findComponents(type));
            } else {
                collect(child, type, found);
            }
        }
        return found;
    }

    /**
     * Recursive helper that adds every matching descendant, parent before children. Unlike
     * findComponents, it keeps using itself below nested BaseViews.
     */
    private static void collect(Component parent, Class type, List found) {
        for (Component child : parent.getChildren()) {
            if (type.isInstance(child)) {
                found.add(child);
            }
            collect(child, type, found);
        }
    }

    protected void onPlayheadMoved(double position) {
    }

    protected void handleScroll(ScrollEvent event) {
    }

    protected void handlePointer(PointerEvent event) {
    }

    protected void paintRange(RenderContext context, double start, double end, EditScope scope) {
        // The scope object itself serves as the theme key, looked up through getColor.
        context.setColor(getColor(scope));
    }

    protected void registerFields(com.drarovan.ramona.expression.eval.Environment fields) {
    }

    protected boolean isScrollable() {
        return false;
    }

    public boolean hasTimeline() {
        return false;
    }

    public Object getModel() {
        return model;
    }

    public StyleSource getStyle() {
        return getApplication().getTheme();
    }

    public void setup(Component component, Serializer serializer) {
        // Only the component is shown. The serializer argument is not used here.
        setShownValue(component);
    }

    public ViewSubject getSubject() {
        return null;
    }
}
