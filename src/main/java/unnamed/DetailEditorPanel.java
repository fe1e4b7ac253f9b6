/*
 * Builds the detail editor's timeline panel. create sets an active pane model, a context backed by
 * the application, playhead updates driven by the project transport, and then one tab button per
 * mode. Every mode's view is a DetailTimelineView sharing the panel context, and the launcher,
 * tracks and arranger accessors fetch those views by mode.
 */
package unnamed;

public class DetailEditorPanel extends AbstractTimelinePanel {
    private final PanelContext panelContext = new PanelContext();

    public static DetailEditorPanel create(com.drarovan.flt.app.Application app) {
        DetailEditorPanel panel = new DetailEditorPanel();
        // The cast fails unless the application's document is a Project.
        Project project = (Project) app.getDocument();
        panel.panelContext.getPanes().setActive(new PaneModel(new TimelineModel(panel.getTrackId())));
        // The pane has content only if a track is selected when the panel is created.
        panel.panelContext.getPaneModel().setContent(app.getSelectedTrack() != null);
        panel.initTimeline(new Context() {
            public Session getSession() {
                return app.getSession();
            }

            public Project getProject() {
                return project;
            }

            public Action action(ParamKey key) {
                return Action.of(key);
            }

            public Action getAction(ParamKey key) {
                return Action.of(key);
            }
        }, new PanelModel() {
            public Object getKind() {
                return PanelKind.ARRANGER_PANEL;
            }
        });
        TransportState transport = project.getTransport();
        // One runnable rebuilds the playback info from both properties, so either listener
        // refreshes position and playing state together; the cast fails if the position is not a
        // Number.
        Runnable playhead = () -> panel.panelContext.getPlayhead().setValue(new PlaybackInfo(((Number) transport.positionProperty().get()).doubleValue(), Boolean.TRUE.equals(transport.playingProperty().get())));
        transport.positionProperty().addListener(v -> playhead.run());
        transport.playingProperty().addListener(v -> playhead.run());
        panel.postInit();
        panel.onModeChanged(panel.defaultMode);
        for (TimelineMode mode : TimelineMode.values()) {
            // Each button selects the tab whose index is its mode's ordinal, so the first mode
            // selects tab 0.
            panel.add(ButtonWidget.create(mode.name(), () -> panel.selectTab(mode.ordinal())));
        }
        return panel;
    }

    protected ModeView createView(TimelineMode mode) {
        return new DetailTimelineView(this, mode, panelContext);
    }

    protected BaseTimelineView createLauncherView() {
        return (BaseTimelineView) getView(TimelineMode.LAUNCHER_CLIPS);
    }

    protected BaseTimelineView createTracksView() {
        return (BaseTimelineView) getView(TimelineMode.TRACKS);
    }

    protected BaseTimelineView createArrangerView() {
        return (BaseTimelineView) getView(TimelineMode.ARRANGER_CLIPS);
    }
}
