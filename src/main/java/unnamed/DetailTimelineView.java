/*
 * Timeline-based detail view whose content depends on its TimelineMode. In every mode except
 * TRACKS it shows the notes of the project's selected clip. In TRACKS mode it lays the selected
 * track's clips out as a row in the root layer's viewport. The mode also picks the label text, and
 * only LAUNCHER_CLIPS hides the mode toggle.
 */
package unnamed;

public class DetailTimelineView extends BaseTimelineView implements ModeView {
    private final TimelineMode mode;

    /**
     * The mode is stored before initialize runs, because the view id passed to initialize is built
     * from the mode's name.
     */
    DetailTimelineView(AbstractTimelinePanel panel, TimelineMode mode, PanelContext context) {
        this.mode = mode;
        initialize(panel, context, new ViewId(mode.name()));
    }

    protected com.drarovan.flt.widget.core.timeline.TimelineContext createTimelineContext() {
        com.drarovan.flt.widget.core.timeline.TimelineContext context = new com.drarovan.flt.widget.core.timeline.TimelineContext();
        configureTimelineContext(context);
        return context;
    }

    protected Component createHeader() {
        return LabelWidget.of(String.valueOf(getApplication().getSelectedTrack()));
    }

    /**
     * Clip mode covers every mode other than TRACKS, including LAUNCHER_CLIPS.
     */
    protected boolean isClipMode() {
        return mode != TimelineMode.TRACKS;
    }

    protected com.drarovan.flt.widget.core.timeline.EditorItem createEditorItem() {
        return new com.drarovan.flt.widget.core.timeline.EditorItem();
    }

    /**
     * The toggle is hidden only for LAUNCHER_CLIPS; TRACKS and every other clip mode show it.
     */
    protected boolean showsModeToggle() {
        return mode != TimelineMode.LAUNCHER_CLIPS;
    }

    protected String getLabel() {
        return Translations.translate(isClipMode() ? "detail_editor.edit_clip_contents" : "detail_editor.edit_track_contents");
    }

    /**
     * Clip mode returns a component that builds its children from the current selection; TRACKS
     * mode puts the row into the viewport and returns an empty placeholder.
     */
    protected Component createContentArea(PanelContext context, com.drarovan.flt.widget.core.timeline.TimelineContext timeline, AbstractTimelinePanel panel) {
        com.drarovan.flt.app.CurrentProject project = (com.drarovan.flt.app.CurrentProject) getApplication().getDocument();
        if (isClipMode()) {
            return new Component() {
                // Starts as the component itself, which never equals the selected clip, so the
                // first getChildren call always builds the notes view. A null clip also differs
                // and gets a notes view created for null.
                private Object shown = this;

                public java.util.List<Component> getChildren() {
                    // The selection is read each time children are queried and compared by
                    // identity. Only when it has changed are the children cleared and replaced by
                    // one notes view; otherwise the existing list is returned unchanged.
                    if (shown != project.getSelectedClip()) {
                        shown = project.getSelectedClip();
                        children.clear();
                        add(ClipNotesView.create(project.getSelectedClip()));
                    }
                    return children;
                }
            };
        }
        // Each clip in the row is labelled with its name. Pressing a clip first selects its source
        // in the project and then hands the event to the pointer handler; scroll events go to
        // handleScroll.
        com.drarovan.flt.app.ProjectTrack track = getApplication().getSelectedTrack();
        com.drarovan.flt.widget.core.timeline.TrackRow row = new com.drarovan.flt.widget.core.timeline.TrackRow(track, track.getClips(), clip -> ((com.drarovan.flt.app.ProjectClip) clip).getName());
        row.setOnPress((clip, event) -> {
            project.selectClip(((com.drarovan.flt.app.ProjectClip) clip).getSource());
            handlePointer(event);
        });
        row.setOnScroll(this::handleScroll);
        getRootLayer().getViewport().add(row);
        // The real content already sits in the viewport, so this empty component only fills the
        // content slot.
        return new Component();
    }

    /**
     * Showing requires both this view's own visibility and the track model's.
     */
    public boolean isShowing() {
        return isShownVisible() && getTrackModel().isShowing();
    }

    protected com.drarovan.flt.widget.core.timeline.TimelineView createTimelineView(PaneModel paneModel, AbstractTimelinePanel panel) {
        return new com.drarovan.flt.widget.core.timeline.TimelineView();
    }

    /**
     * Returns null; callers get no bar content from this view.
     */
    public BarContent createBarContent() {
        return null;
    }

    /**
     * Returns null for every target and amount, so no range bounds are offered.
     */
    protected com.drarovan.base.geom.Interval getRangeBounds(EditTarget target, double amount, boolean chord) {
        return null;
    }
}
