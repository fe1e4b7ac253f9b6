/*
 * Base for timeline panels. It tracks the current display mode, a selected tab index and panel
 * settings, and finds descendant views by type. One initialize overload sets the panel model and
 * editability. The other sets the project and also publishes the current mode into the mode
 * property. Mode changes flow from setMode through onModeChanged to applyMode, which updates that
 * property, so subclasses can hook either step. getViewsOf walks the component tree depth first.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import java.util.ArrayList;
import java.util.List;

public abstract class TimelinePanelBase extends AbstractNode {
    protected final ButtonWidget modeToggle = new ButtonWidget();
    protected TimelineMode currentMode = TimelineMode.TRACKS;
    protected TimelineMode defaultMode = TimelineMode.TRACKS;
    /**
     * Holds the current mode for listeners. getHeaderVisible returns this same property, not a
     * separate header flag.
     */
    private final Prop modeKey = new Prop(null);
    private PanelModel panelModel;
    private Project project;
    private boolean editable;
    private int panelLayout;
    /**
     * -1 means no tab is selected yet, so the first selectTab call with any other index always
     * fires onIndexChanged.
     */
    private int tab = -1;
    private Component setupTarget;

    public interface DocumentOwner {
        ProjectDocument getProjectDocument();
    }

    protected void initialize(PanelModel panelModel, boolean editable) {
        this.panelModel = panelModel;
        this.editable = editable;
    }

    protected void initialize(Project project) {
        this.project = project;
        modeKey.set(currentMode);
    }

    public void postInit() {
        initNode();
    }

    public Project getProject() {
        return project;
    }

    public TrackId getTrackId() {
        // Built from this object's identity hash in hex, so it stays the same for this instance
        // but is not kept across runs.
        return new TrackId(Integer.toHexString(System.identityHashCode(this)));
    }

    public boolean isEditable() {
        return editable;
    }

    public DocumentOwner getDocumentOwner() {
        // Looks up the document on each call rather than capturing it, so the owner always
        // reflects the Application instance's current document.
        return () -> com.drarovan.flt.app.Application.getInstance().getDocument();
    }

    protected abstract Action getDefaultAction();

    protected void setPanelLayout(int layout) {
        panelLayout = layout;
    }

    public Prop getHeaderVisible() {
        return modeKey;
    }

    public TimelineMode getMode() {
        return currentMode;
    }

    public void setMode(TimelineMode mode) {
        // Skipping equal modes keeps onModeChanged and the property update from running when
        // nothing changes. A null mode throws NullPointerException here.
        if (!mode.equals(currentMode)) {
            onModeChanged(mode);
        }
    }

    protected void onModeChanged(TimelineMode mode) {
        currentMode = mode;
        applyMode(mode);
    }

    protected void applyMode(TimelineMode mode) {
        modeKey.set(mode);
    }

    protected void prepareMode(TimelineMode mode) {
    }

    protected void selectTab(int index) {
        // Same guard as setMode: reselecting the current tab is ignored.
        if (index != tab) {
            tab = index;
            onIndexChanged(index);
        }
    }

    protected void onIndexChanged(int index) {
        tab = index;
    }

    public List getViews(Class type) {
        return getViewsOf(type, false);
    }

    public List getViewsOf(Class type, boolean includeHidden) {
        List found = new ArrayList();
        collect(this, type, includeHidden, found);
        return found;
    }

    private static void collect(Component parent, Class type, boolean includeHidden, List found) {
        for (Component child : parent.getChildren()) {
            // A hidden child is skipped together with its whole subtree unless includeHidden is
            // set, so visible descendants of a hidden parent are not found.
            if (includeHidden || child.isShownVisible()) {
                if (type.isInstance(child)) {
                    found.add(child);
                }
                // Recursion continues below a match, so nested matches are all returned, in
                // depth-first pre-order.
                collect(child, type, includeHidden, found);
            }
        }
    }

    public void setup(Component component, Serializer serializer) {
        setupTarget = component;
    }

    public Object getModel() {
        return panelModel;
    }
}
