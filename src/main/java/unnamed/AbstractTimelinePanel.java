/*
 * Hosts a timeline panel whose content is a SwitchWidget keyed by TimelineMode. The panel kind
 * either binds that key or fixes it, and TimelineViewFactory asks selectView for the view of each
 * key. Mode changes and tab selection call into each other, with the tab index equal to the mode
 * ordinal, and the updating flag stops that loop from recursing. A separate map, filled lazily by
 * getView, holds one ModeView per mode until dispose releases them. initTimeline must run before
 * postInit, because postInit reads helpPanel.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractTimelinePanel extends TimelinePanelBase implements TimelinePanelApi {
    /**
     * ModeView per TimelineMode, filled by getView and emptied only in dispose.
     */
    private Map viewsByMode = new HashMap();
    /**
     * True while a tab selection or mode change is being passed on, so the reverse notification is
     * ignored.
     */
    private boolean updating;
    private SwitchWidget helpPanel;

    protected AbstractTimelinePanel() {
    }

    /**
     * The base is initialized with the panel model first. The code then asserts that the context
     * has a project and that a track root is reachable before it builds the switch widget.
     */
    protected final void initTimeline(Context context, PanelModel panelModel) {
        super.initialize(panelModel, true);
        Project project = context.getProject();
        assert Checks.isTrue(project != null);
        this.initialize(project);
        TrackRoot trackRoot = this.getTrackRoot();
        assert Checks.verify(trackRoot != null);

        this.helpPanel = SwitchWidget.create();
        this.helpPanel.setPlaceholder(this.createHelpText("Select tracks, arranger clips or launcher clips and edit the details of the selected timelines here."));
        this.helpPanel.setItemFactory(new TimelineViewFactory(this));
        this.setPanelLayout(0);
        this.setContent(this.helpPanel);
    }

    @Override
    public void postInit() {
        super.postInit();
        this.modeToggle.setAction(new TimelineModeToggle(this));
        this.addChild(this.modeToggle);
        PanelModel panelModel = this.getPanel();
        // Arranger and arranger-or-mixer panels bind the key to the header-visible value;
        // otherwise the kind must be the mixer panel, and the key is set once to launcher clips.
        if (panelModel.getKind() == PanelKind.ARRANGER_OR_MIXER_PANEL) {
            this.bind(this.helpPanel.keyProperty(), this.getHeaderVisible());
        } else if (panelModel.getKind() == PanelKind.ARRANGER_PANEL) {
            this.bind(this.helpPanel.keyProperty(), this.getHeaderVisible());
        } else {
            assert Checks.verify(panelModel.getKind() == PanelKind.MIXER_PANEL);
            this.helpPanel.setKey(TimelineMode.LAUNCHER_CLIPS);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // Every cached view is released before the map is cleared, so a later getView builds fresh
        // ones.
        for (ModeView view : (Collection<ModeView>) this.viewsByMode.values()) {
            view.release();
        }
        this.viewsByMode.clear();
    }

    /**
     * Any mode other than launcher clips or arranger clips, TRACKS included, gets the tracks view.
     */
    protected BaseTimelineView selectView(TimelineMode mode) {
        if (mode.equals(TimelineMode.LAUNCHER_CLIPS)) {
            return this.createLauncherView();
        }
        if (mode.equals(TimelineMode.ARRANGER_CLIPS)) {
            return this.createArrangerView();
        }
        return this.createTracksView();
    }

    public BaseTimelineView getCurrentView() {
        return (BaseTimelineView) this.helpPanel.getCurrentWidget();
    }

    protected abstract ModeView createView(TimelineMode mode);

    /**
     * Calls createView at most once per mode and returns the cached instance afterwards; two calls
     * with ARRANGER_CLIPS return the same object.
     */
    public ModeView getView(TimelineMode mode) {
        ModeView modeView;
        if (!this.viewsByMode.containsKey(mode)) {
            modeView = this.createView(mode);
            this.viewsByMode.put(mode, modeView);
            return modeView;
        }
        modeView = (ModeView) this.viewsByMode.get(mode);
        return modeView;
    }

    protected Component createHelpText(String text) {
        // Half-size text that wraps, vertically centred at 0.5, wrapped in an overlay.
        LabelWidget label = LabelWidget.of(text);
        label.setFill(Fill.standard());
        label.setWrap(true);
        label.setSize(0.5F);
        label.setAlignmentY(0.5F);
        return Overlay.create(label, true, true);
    }

    @Override
    protected Action getDefaultAction() {
        return Action.of(Context.PANEL_ACTION);
    }

    protected abstract BaseTimelineView createLauncherView();

    protected abstract BaseTimelineView createTracksView();

    protected abstract BaseTimelineView createArrangerView();

    public void applyToViews(Document document, double amount, DisplayMode displayMode) {
        // Every edit overload asserts a non-null document, then forwards the same arguments to
        // each BaseTimelineView child.
        assert Checks.verify(document != null);
        for (BaseTimelineView view : (List<BaseTimelineView>) this.getViews(BaseTimelineView.class)) {
            view.applyToViews(document, amount, displayMode);
        }
    }

    public void applyToViews(Document document, double amount, boolean flag1, boolean flag2) {
        assert Checks.verify(document != null);
        for (BaseTimelineView view : (List<BaseTimelineView>) this.getViews(BaseTimelineView.class)) {
            view.applyToViews(document, amount, flag1, flag2);
        }
    }

    public void applyToViews(Document document, boolean flag1, boolean flag2) {
        assert Checks.verify(document != null);
        for (BaseTimelineView view : (List<BaseTimelineView>) this.getViews(BaseTimelineView.class)) {
            view.applyToViews(document, flag1, flag2);
        }
    }

    public void applyToViews(double start, double end, boolean flag) {
        // Start must be zero or more, and end must be greater than start when flag is true; start
        // 4 and end 4 pass with flag false but fail with flag true.
        assert Checks.check(start >= 0.0);
        assert Checks.check(end > start || !flag);
        for (BaseTimelineView view : (List<BaseTimelineView>) this.getViews(BaseTimelineView.class)) {
            view.applyToViews(start, end, flag);
        }
    }

    /**
     * Unlike TimelineModeToggle, this also leaves launcher-clips mode: any mode other than TRACKS
     * goes to TRACKS.
     */
    public void toggleTracksArranger() {
        TimelineMode current = this.getMode();
        TimelineMode next = current.equals(TimelineMode.TRACKS) ? TimelineMode.ARRANGER_CLIPS : TimelineMode.TRACKS;
        this.setMode(next);
    }

    @Override
    protected void onIndexChanged(int index) {
        super.onIndexChanged(index);
        // setMode leads to onModeChanged, which selects the tab and would call back here, so the
        // flag breaks the cycle. The index maps straight to the mode ordinal, so an index past the
        // end of values() throws.
        if (!this.updating) {
            this.updating = true;
            TimelineMode mode = TimelineMode.values()[index];
            this.setMode(mode);
            this.updating = false;
        }
    }

    @Override
    protected void onModeChanged(TimelineMode mode) {
        // Launcher clips skip prepareMode; the other modes are prepared before the base applies
        // the change.
        if (!mode.equals(TimelineMode.LAUNCHER_CLIPS)) {
            this.prepareMode(mode);
        }
        super.onModeChanged(mode);
        TimelineMode current = this.getMode();
        this.updateHeaderVisibility();
        // TRACKS gets the clip-content label and every other mode gets the track-timeline label.
        String label = current.equals(TimelineMode.TRACKS) ? "Show Content of Selected Clip" : "Show Track Timeline";
        this.modeToggle.setLabel(label);
        // updating is raised around selectTab so that onIndexChanged does not call setMode again
        // for the same mode.
        this.updating = true;
        this.selectTab(this.currentMode.ordinal());
        this.updating = false;
    }

    @Override
    protected void applyMode(TimelineMode mode) {
        super.applyMode(mode);
    }

    /**
     * Acts only in launcher-clips mode; in any other mode the call does nothing.
     */
    public void restoreDefaultMode() {
        if (this.currentMode.equals(TimelineMode.LAUNCHER_CLIPS)) {
            this.setMode(this.defaultMode);
        }
    }

    private void updateHeaderVisibility() {
        // The toggle is inactive in launcher-clips mode, where TimelineModeToggle has no mode to
        // switch to.
        boolean active = !this.getMode().equals(TimelineMode.LAUNCHER_CLIPS);
        this.modeToggle.setActive(active);
    }

    @Override
    public void setup(Component component, Serializer serializer) {
        super.setup(component, serializer);
        // Base setup runs first, then each timeline view returned by getViewsOf with true receives
        // the same component and serializer.
        for (BaseTimelineView view : (List<BaseTimelineView>) this.getViewsOf(BaseTimelineView.class, true)) {
            view.setup(component, serializer);
        }
    }

    public ModeView getCurrentModeView() {
        TimelineMode mode = this.getMode();
        return this.getView(mode);
    }

    public final TrackRoot getTrackRoot() {
        return this.getDocument().getTrackRoot();
    }

    public final com.drarovan.flt.document.core.iface.ProjectDocument getDocument() {
        com.drarovan.flt.document.core.iface.ProjectDocument document = this.getDocumentOwner().getProjectDocument();
        return document;
    }

    public PanelModel getPanel() {
        // Narrows the base model to PanelModel; getModel returns this same object, so callers see
        // the narrowed type.
        return (PanelModel) super.getModel();
    }

    @Override
    public Model getModel() {
        return this.getPanel();
    }
}
