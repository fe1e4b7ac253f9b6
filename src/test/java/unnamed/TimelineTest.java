package unnamed;

import com.drarovan.flt.widget.core.timeline.SelectionHost;
import com.drarovan.flt.widget.core.timeline.TimelineInteractionBase;
import com.drarovan.flt.widget.core.timeline.ValueEditWidget;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimelineTest {

    @Test
    void constantOffsetAddsAndRounds() {
        ConstantOffsetCalculator calculator = new ConstantOffsetCalculator(2.5);
        Position position = new Position() {
            public double getX() {
                return 10.0;
            }

            public double getY() {
                return -4.0;
            }
        };
        assertEquals(13.0, calculator.getX(position));
        assertEquals(-1.0, calculator.getY(position));
        assertFalse(calculator.isFixed());
    }

    private static final class Host implements SelectionHost {
        List active = List.of();
        int cleared;

        public Object getSelectionModel() {
            return this;
        }

        public void setActiveItems(List items) {
            active = items;
        }

        public void clearActiveItems() {
            active = List.of();
            cleared++;
        }
    }

    private static final class Interaction extends TimelineInteractionBase {
        Interaction(Host host, List selection) {
            super(host, null, null, List.of(), selection, true);
        }

        void press() {
            onMouseButtonPressed(new PointerEvent(new Component()));
        }

        void touch() {
            onMouseButtonTouched();
        }

        void confirm() {
            onMouseButtonConfirmed();
        }

        void cancel() {
            onMouseButtonCanceled();
        }
    }

    @Test
    void pointerInteractionSetsAndClearsActiveItems() {
        Host host = new Host();
        List<Object> selection = new ArrayList<>(List.of("clip"));
        Interaction interaction = new Interaction(host, selection);
        interaction.press();
        assertSame(selection, host.active);
        assertTrue(interaction.isPressed());
        selection.add("later");
        assertEquals(2, host.active.size());
        interaction.touch();
        assertTrue(host.active.isEmpty());
        interaction.confirm();
        assertSame(selection, host.active);
        assertFalse(interaction.isPressed());
        interaction.cancel();
        assertEquals(2, host.cleared);
    }

    private static final class EditTargetElement implements com.drarovan.ramona.core.CoreElement, EditableElement {
        ObservableItem applied;

        public void applyEdit(ObservableItem source) {
            applied = source;
        }
    }

    @Test
    void valueEditActivationSchedulesEditOfEditableTarget() {
        EditTargetElement target = new EditTargetElement();
        ValueModel editTarget = new ValueModel(target);
        ObservableItem item = () -> editTarget;
        ValueEditWidget widget = ValueEditWidget.create(null, item, true, false);
        assertTrue(widget.isConstructed());
        assertFalse(widget.isSelectable());
        assertTrue(widget.containsPoint(-5, -5));
        widget.fireEvent(WidgetEvent.ACTIVATED);
        assertNull(target.applied);
        Screens.flush();
        assertSame(item, target.applied);
    }

    @Test
    void launchOnDockStopsSessionAndStartsTask() {
        LaunchContext context = new LaunchContext();
        context.target = "clip";
        int[] completed = new int[1];
        CompletionCallback listener = new CompletionCallback() {
            public void complete() {
                completed[0]++;
            }

            public void onFailure(Exception e) {
            }
        };
        ClipLauncherHandler handler = new ClipLauncherHandler(context, listener);
        LaunchSession session = context.session;
        Position where = new Position() {
            public double getX() {
                return 3;
            }

            public double getY() {
                return 0;
            }
        };
        handler.onDocked(new DockEvent(where), listener);
        assertTrue(session.isStopped());
        assertTrue(context.operation.isStarted());
        assertSame(where, context.operation.getLocation());
        assertEquals(1, completed[0]);
    }

    @Test
    void cancelledLaunchOnlyCompletes() {
        LaunchContext context = new LaunchContext();
        context.cancelled = true;
        int[] completed = new int[1];
        CompletionCallback listener = new CompletionCallback() {
            public void complete() {
                completed[0]++;
            }

            public void onFailure(Exception e) {
            }
        };
        new ClipLauncherHandler(context, listener).handleEvent(new DockEvent(null), listener);
        assertFalse(context.session.isStopped());
        assertNull(context.operation);
        assertEquals(1, completed[0]);
    }

    @Test
    void interpolationAndSnapModesKeepTheirIds() {
        assertEquals(4, InterpolationMode.QUADRATIC_BLEND_SQUARED.getId());
        assertEquals(3, InterpolationMode.EXPLOG.getId());
        assertEquals(1941, InterpolationMode.LINEAR.getEnumTypeId());
        assertEquals("float_core.point_interpolation", InterpolationMode.HOLD.getEnumTypeName());
        assertEquals(2, PitchGridSnapMode.HARMONIC.getCode());
        assertEquals("chromatic_scale", PitchGridSnapMode.CHROMATIC_SCALE.getLabel());
        assertEquals(956, PitchGridSnapMode.SCALE.getTypeId());
    }

    @Test
    void descriptorsRegisterAndCreate() {
        assertSame(NoteLaneSelection.INSTANCE, TypeRegistry.get("note_lane_selection"));
        assertSame(NoteLaneSelection.INSTANCE, TypeRegistry.get(1779));
        assertTrue(NoteLaneSelection.INSTANCE.isSelectable());
        assertFalse(NoteLaneSelection.INSTANCE.isEditable());
        assertEquals(3831, ((FieldDescriptor) NoteLaneSelection.INSTANCE.getSelectionProperties()).getId());
        assertSame(NoteLaneSelection.INSTANCE.getSelection(), NoteLaneSelection.INSTANCE.getSelectionValue());
        assertSame(CompRegionPropertiesWidget.INSTANCE, TypeRegistry.get(3993));
        assertFalse(CompRegionPropertiesWidget.INSTANCE.isCreatable());
        assertEquals(CompRegionPropertiesEditor.class, CompRegionPropertiesWidget.INSTANCE.getObjectClass());
    }

    @Test
    void envelopeClipCreatesEventsOnceAtExactTimes() {
        EnvelopeList clip = EnvelopeList.create(0, new ArrayList<>());
        Point point = clip.getOrCreatePoint(480);
        assertSame(point, clip.getPointAt(480));
        assertEquals(480, point.getTime());
        Envelope curve = clip.getEnvelopeAt(960);
        assertSame(curve, clip.getOrCreateCurve(960));
        StepBase step = clip.getStepAt(0);
        assertSame(step, clip.getOrCreateStep(0));
        assertEquals(3, clip.getEvents().size());
        assertThrows(ClassCastException.class, () -> clip.getOrCreatePoint(960));
    }

    private static final class Lanes extends DeviceAutomationBase {
        private final AutomationTarget target;

        Lanes(Project project, boolean enabled) {
            target = () -> enabled;
            loadState(new Context() {
                public Session getSession() {
                    return null;
                }

                public Project getProject() {
                    return project;
                }

                public Action action(ParamKey key) {
                    return null;
                }

                public Action getAction(ParamKey key) {
                    return null;
                }
            }, null);
        }

        @Override
        public AutomationTarget getAutomationTarget() {
            return target;
        }
    }

    private static Parameter parameter(double value) {
        return new Parameter() {
            public boolean isValid() {
                return true;
            }

            public boolean isInternal() {
                return false;
            }

            public boolean isAutomated() {
                return true;
            }

            public int modulationCount() {
                return 0;
            }

            public String name() {
                return "p";
            }

            public double getValue() {
                return value;
            }
        };
    }

    private static Lane lane(Parameter parameter, boolean active) {
        return new Lane() {
            public boolean isActive() {
                return active;
            }

            public Parameter getParameter() {
                return parameter;
            }
        };
    }

    @Test
    void automationLanesShareParametersAndApplyToSelection() {
        Project project = new Project();
        Lanes editor = new Lanes(project, true);
        Parameter volume = parameter(1.5);
        Lane first = lane(volume, true);
        Lane second = lane(volume, true);
        editor.addLane(first);
        editor.addLane(second);
        assertEquals(List.of(volume), editor.getSelectedObjects());
        editor.removeLane(first);
        assertEquals(List.of(volume), editor.getSelectedObjects());
        editor.applyValue(0.75);
        AutomationDocument document = AutomationDocument.of(project);
        AutomationChange change = document.getAppliedChanges().get(0);
        assertEquals(0.75, change.position());
        assertEquals(List.of(volume), change.targets());
        editor.dragTo(-2.0);
        assertEquals(-1.5, document.getAppliedChanges().get(1).delta());
        editor.removeLane(second);
        assertTrue(editor.getSelectedObjects().isEmpty());
    }

    @Test
    void tempoStepsAndProjectTempoTransaction() {
        Project project = new Project();
        Lanes editor = new Lanes(project, true);
        editor.onStepUp();
        editor.onStepUp();
        editor.onStepDown();
        assertEquals(121.0, editor.getTempoControl().getTempo());
        editor.applyProjectTempo();
        assertEquals(120.0, editor.getTempoControl().getTempo());
        TempoTransaction open = new TempoTransaction(editor);
        assertTrue(open.begin(AutomationDocument.of(project), "other"));
        project.getTempo().set(90.0);
        editor.onStepUp();
        editor.applyProjectTempo();
        assertEquals(121.0, editor.getTempoControl().getTempo());
        open.commit();
        assertEquals(90.0, editor.getTempoControl().getTempo());
    }

    @Test
    void laneMustMatchEditorState() {
        Lanes editor = new Lanes(new Project(), false);
        assertThrows(AssertionError.class, () -> editor.addLane(lane(parameter(0), true)));
    }

    @Test
    void tabIndexSelectsModeAndLauncherModeIsLeftOnRestore() throws Exception {
        seedEditor();
        DetailEditorPanel panel = DetailEditorPanel.create(com.drarovan.flt.app.Application.getInstance());
        panel.onIndexChanged(2);
        assertEquals(TimelineMode.LAUNCHER_CLIPS, panel.getMode());
        assertFalse(panel.modeToggle.isShownEnabled());
        panel.toggleTracksArranger();
        assertEquals(TimelineMode.TRACKS, panel.getMode());
        panel.onIndexChanged(2);
        panel.restoreDefaultMode();
        assertEquals(TimelineMode.TRACKS, panel.getMode());
        assertTrue(panel.modeToggle.isShownEnabled());
    }

    @Test
    void automationHandlerResolvesDeviceAndVisitsTarget() {
        com.drarovan.flt.document.core.master.device.DeviceKey key = new com.drarovan.flt.document.core.master.device.DeviceKey("eq");
        com.drarovan.flt.document.core.master.device.DeviceMap devices = new com.drarovan.flt.document.core.master.device.DeviceMap();
        devices.put(key, "equalizer");
        DeviceTarget target = () -> devices;
        List<Object> visited = new ArrayList<>();
        AbstractAutomationHandler handler = new AbstractAutomationHandler() {
            protected DeviceTarget createTarget(TargetContext context) {
                visited.add(context.address());
                return target;
            }
        };
        handler.applyFromDevice(target, () -> key);
        assertEquals("equalizer", handler.getTarget());
        handler.apply(visited::add, () -> "/track/1");
        assertEquals(List.of("/track/1", target), visited);
    }

    @Test
    void clipLayersControlBuildsSourceCursorOnce() {
        assertSame(ClipLayersControl.INSTANCE, TypeRegistry.get("clip_layers_control_widget"));
        FieldDescriptor cursor = ClipLayersControl.INSTANCE.getSourceCursorField();
        assertEquals(8871, cursor.getId());
        assertSame(cursor, ClipLayersControl.INSTANCE.getSourceCursorField());
        assertEquals("core/detail_editor", ClipLayersControl.INSTANCE.getPackageName());
    }

    private static ClipSeedEditor seedEditor() throws Exception {
        new HeadlessApplication(new java.io.File(System.getProperty("java.io.tmpdir")), 0, new String[0]).start();
        return (ClipSeedEditor) TypeRegistry.get("clip_seed_widget");
    }

    @Test
    void seedEditorRoutesSeedAndColoursByIdAndNotifiesListeners() throws Exception {
        ClipSeedEditor editor = seedEditor();
        SeedRandomizerWidget widget = editor.getDefaultData2();
        List<Object> seen = new ArrayList<>();
        editor.setListener(widget, 0x2F02, change -> seen.add(change.getValue()));
        editor.writeIntValue(widget, 0x2F02, 42);
        assertEquals(42, editor.getIntValue(widget, 0x2F02));
        assertEquals(List.of(42), seen);
        ColorValue red = ColorValue.named("red", null);
        editor.writeAtomValue(widget, 0x2F03, red);
        assertSame(red, editor.getAtomValue(widget, 0x2F03));
        editor.writeBoolValue(widget, 0x1DB1, true);
        assertTrue(editor.getBoolValue(widget, 0x1DB1));
    }

    @Test
    void randomizeClickUsesTheSetActionOrPicksANewSeed() throws Exception {
        SeedRandomizerWidget widget = seedEditor().getDefaultData2();
        widget.setValue(0);
        assertTrue(widget.click());
        int picked = widget.getValue();
        assertEquals(picked != 0, widget.getSetting("repaintRequested") != null);
        int[] runs = new int[1];
        widget.setRandomizeAction(() -> runs[0]++);
        widget.click();
        assertEquals(1, runs[0]);
        assertEquals(picked, widget.getValue());
    }

    @Test
    void seedCopiesToAndPastesFromTheClipboard() throws Exception {
        SeedRandomizerWidget widget = seedEditor().getDefaultData2();
        widget.setValue(1234);
        ContextMenu menu = widget.openContextMenu();
        Component copy = menu.getChildren().get(0);
        assertEquals("Copy Seed", copy.getShownText());
        copy.click();
        assertEquals("1234", Clipboard.getDefault().getText());
        Clipboard.getDefault().setText("77");
        widget.openContextMenu().getChildren().get(1).click();
        assertEquals(77, widget.getValue());
        Clipboard.getDefault().setText("not a number");
        widget.openContextMenu().getChildren().get(1).click();
        assertEquals(77, widget.getValue());
        Clipboard.getDefault().setText(null);
        assertFalse(widget.openContextMenu().getChildren().get(1).isShownEnabled());
    }

    private static List<Component> laneButtons(Component root) {
        List<Component> found = new ArrayList<>();
        if (root.getSetting("cell") != null) {
            found.add(root);
        }
        root.getChildren().forEach(c -> found.addAll(laneButtons(c)));
        return found;
    }

    @Test
    void laneChoosersWriteTheSelectedViewSettingAndStayInStep() {
        ViewGroup lanes = new ViewGroup("velocity");
        com.drarovan.flt.widget.core.timeline.ViewButtonGroupWidget widget = com.drarovan.flt.widget.core.timeline.ViewButtonGroupWidget.create(lanes);
        List<Component> buttons = laneButtons(widget);
        assertEquals(12, buttons.size());
        Component chance = buttons.get(1);
        assertEquals(List.of(1, 0, 1, 1), chance.getSetting("cell"));
        assertEquals(List.of(0, 2, 1, 1), buttons.get(2).getSetting("cell"));
        assertTrue(chance.click());
        assertEquals("chance", lanes.getSelectedViewSetting().getValue());
        assertEquals(true, buttons.get(7).getShownValue());
        assertEquals(false, buttons.get(6).getShownValue());
        assertEquals(300.0, widget.getPreferredSize().getWidth());
    }

    private static final class Row extends com.drarovan.flt.widget.core.timeline.TrackModel {
        private final List<Integer> hooks = new ArrayList<>();

        Row() {
            initNode();
            finishInit();
        }

        @Override
        public com.drarovan.flt.widget.core.timeline.TrackModel createModel() {
            return new Row();
        }

        private static final com.drarovan.flt.widget.core.timeline.TrackOwner OWNER = new com.drarovan.flt.widget.core.timeline.TrackOwner("test_track_row", 0x7F01) {
            public String getPropertyKey() {
                return "row_height";
            }
        };

        @Override
        public com.drarovan.flt.widget.core.timeline.TrackOwner getOwner() {
            return OWNER;
        }

        public Object getSelectionModel() {
            return this;
        }

        public void setActiveItems(List items) {
        }

        public void clearActiveItems() {
        }

        @Override
        protected void onRowHeightChanged(int oldValue) {
            hooks.add(oldValue);
        }

        @Override
        public PanelWidget getRootPanel() {
            return this;
        }
    }

    @Test
    void rowHeightIsClampedAndListenersGetNewAndOld() {
        Row row = new Row();
        assertEquals(15, row.getRowHeight());
        List<List<Object>> seen = new ArrayList<>();
        ValueListener listener = change -> seen.add(List.of(change.getValue(), ((com.drarovan.ramona.core.ValueChangeEvent) change).getOldValue()));
        row.addChangeListener(listener);
        row.setRowHeight(100);
        row.setRowHeight(2);
        row.setRowHeight(5);
        assertEquals(5, row.getRowHeight());
        assertEquals(List.of(List.of(40, 15), List.of(5, 40)), seen);
        assertEquals(List.of(15, 40), row.hooks);
        row.removeChangeListener(listener);
        row.setRowHeight(20);
        assertEquals(2, seen.size());
    }

    @Test
    void scrollOffsetIsZeroWhenContentFitsClampedOrCentred() throws Exception {
        long[] content = {1000};
        com.drarovan.flt.widget.core.timeline.ViewSettings viewSettings = new com.drarovan.flt.widget.core.timeline.ViewSettings();
        com.drarovan.flt.widget.core.timeline.ScrollableView view = new com.drarovan.flt.widget.core.timeline.ScrollableView() {
            public com.drarovan.flt.widget.core.timeline.ViewSettings getViewSettings() {
                return viewSettings;
            }

            public long getContentLength() {
                return content[0];
            }

            public PanelWidget getRootPanel() {
                return this;
            }
        };
        java.lang.reflect.Constructor<?> make = Class.forName("com.drarovan.flt.widget.core.timeline.ScrollOffsetCalculator").getDeclaredConstructor(com.drarovan.flt.widget.core.timeline.ScrollableView.class);
        make.setAccessible(true);
        OffsetStrategy calculator = (OffsetStrategy) make.newInstance(view);
        viewSettings.getScrollOffset().setValue(800);
        assertEquals(600, calculator.computeOffset(400));
        viewSettings.getScrollOffset().setValue(0);
        assertEquals(300, calculator.computeOffset(400));
        content[0] = 300;
        assertEquals(0, calculator.computeOffset(400));
    }

    private static final class Inspector extends ClipEditorPanelBase {
        void show(ClipState clip) {
            updateState(clip, false, null);
        }

        @Override
        protected boolean hasExtraRow() {
            return true;
        }

        @Override
        protected Component createExtraRow() {
            return LabelWidget.create();
        }
    }

    private static Component withIcon(Component root, String icon) {
        if (icon.equals(root.getSetting("icon"))) {
            return root;
        }
        for (Component child : root.getChildren()) {
            Component found = withIcon(child, icon);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void clipInspectorRowsAreBoundToTheClipStateAndRandomize() {
        ClipState clip = new ClipState("Bass", 4.0, 12.0, null);
        Inspector inspector = new Inspector();
        inspector.show(clip);
        assertEquals(List.of(4.0, 12.0), List.of(inspector.getTimeModel().getStart(), inspector.getTimeModel().getEnd()));
        assertTrue(withIcon(inspector, "mute.svg").click());
        assertEquals(true, clip.getMuteState().get());
        clip.getGroove().set(true);
        assertEquals(true, withIcon(inspector, "groove.svg").getShownValue());
        assertTrue(withIcon(inspector, "device/random.svg").click());
        assertEquals(0, clip.getController().getSeed().getValue());
        SeedRandomizerWidget seed = (SeedRandomizerWidget) java.util.stream.Stream.iterate(List.<Component>of(inspector), l -> !l.isEmpty(), l -> l.stream().flatMap(c -> c.getChildren().stream()).toList())
                .flatMap(List::stream).filter(c -> c instanceof SeedRandomizerWidget).findFirst().orElseThrow();
        int before = (Integer) clip.getController().getSeed().getValue();
        for (int i = 0; i < 3 && before == (Integer) clip.getController().getSeed().getValue(); i++) {
            seed.click();
        }
        assertTrue(before != (Integer) clip.getController().getSeed().getValue());
    }

    @Test
    void loopLengthFollowsStartAndEndAndMovesTheEnd() {
        ClipState clip = new ClipState("Lead", 0.0, 8.0, null);
        new LoopHelper(clip);
        clip.getStartLoop().setValue(2.0);
        assertEquals(6.0, clip.getLength().getValue());
        clip.getLength().setValue(4.0);
        assertEquals(6.0, clip.getEndLoop().getValue());
    }

    @Test
    void automationTitleAreaOpensByItsRegisteredName(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            assertEquals(List.of("ok", "TrackAutomationTitleArea", "ok"), api.run("open track_automation_editor_title_area_widget", "show"));
        }
    }

    @Test
    void noteLaneSelectorOpensFromTheStartAndSelectsTheProjectLane(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            List<String> answers = api.run("open ViewButtonGroupWidget", "press chance", "open ViewButtonGroupWidget", "show");
            assertTrue(answers.contains("      Chooser = chance"));
        }
    }

    @Test
    void seedRandomizerOpensFromTheStartAndPressPicksANewSeed(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            assertEquals("SeedRandomizerWidget \"Randomize\" = 0", api.run("open SeedRandomizerWidget", "show").get(1));
            assertTrue(api.run("press Randomize", "show").get(1).startsWith("SeedRandomizerWidget \"Randomize\" = "));
        }
    }

    private static List<String> strip(List<String> lines) {
        return lines.stream().map(String::strip).toList();
    }

    @Test
    void detailEditorModeToggleAndTabsSwitchCachedViewsFromTheStart(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            List<String> clip = strip(api.run("open DetailEditorPanel", "press Show Content of Selected Clip", "show"));
            List<String> tracks = strip(api.run("press detail_editor_track_mode.svg", "show"));
            List<String> launcher = strip(api.run("press LAUNCHER_CLIPS", "show"));
            assertTrue(clip.contains("ClipNotesView \"Clip 1\""));
            assertTrue(clip.contains("ButtonWidget \"Show Track Timeline\""));
            assertTrue(tracks.contains("ButtonWidget \"Show Content of Selected Clip\""));
            assertEquals(2, tracks.stream().filter(l -> l.startsWith("DetailTimelineView")).count());
            assertTrue(launcher.contains("ButtonWidget \"Show Track Timeline\" [disabled]"));
            assertEquals(List.of("DetailTimelineView [hidden]", "DetailTimelineView [hidden]", "DetailTimelineView"), launcher.stream().filter(l -> l.startsWith("DetailTimelineView")).toList());
        }
    }

    @Test
    void detailEditorTrackRowHeightIsClampedFromTheStart(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            assertTrue(strip(api.run("open DetailEditorPanel", "enter Track 1 100", "show")).contains("Component = 40"));
            assertTrue(strip(api.run("enter Track 1 2", "show")).contains("Component = 5"));
        }
    }

    @Test
    void rowPressSelectsTheProjectsClipWhichTheClipViewShows(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("two.acme"), "acmeaudio-document 1383127921132\ntrack name=\"Drums\"\n  clip name=\"Beat\" length=4\n    note position=0 length=1 pitch=36 velocity=100\n"
                + "  clip name=\"Fill\" length=2\n    note position=1 length=0.5 pitch=42 velocity=90\n");
        try (Api api = Api.start(dir)) {
            api.run("choose " + dir.resolve("two.acme"), "run Open", "open DetailEditorPanel");
            assertTrue(api.send("press Clip 1").getLast().startsWith("error: "));
            assertTrue(strip(api.run("press Show Content of Selected Clip", "show")).containsAll(List.of("ClipNotesView \"Beat\"", "NoteRow \"36 at 0 length 1\" = false")));
            List<String> tracks = strip(api.run("press Show Track Timeline", "press Fill", "show"));
            assertTrue(tracks.containsAll(List.of("LabelWidget \"Beat\" = false", "LabelWidget \"Fill\" = true")));
            List<String> fill = strip(api.run("press Show Content of Selected Clip", "show"));
            assertTrue(fill.containsAll(List.of("ClipNotesView \"Fill\"", "NoteRow \"42 at 1 length 0.5\" = false")) && !fill.contains("ClipNotesView \"Beat\""));
        }
    }

    private static double number(List<String> lines, String kind) {
        return lines.stream().map(String::strip).filter(l -> l.startsWith(kind + " = ")).mapToDouble(l -> Double.parseDouble(l.substring(kind.length() + 3))).findFirst().orElse(-1);
    }

    @Test
    void theDetailEditorFollowsPlaybackUntilARowPressAndItsFollowButton(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            api.run("open TransportToolbar", "press TransportToolbar.activate_audio_engine", "press transport_play.svg", "open DetailEditorPanel");
            double followed = 0;
            for (int i = 0; i < 200 && (followed = number(api.send("show"), "TimelineViewport")) <= 0; i++) {
                Thread.sleep(20);
            }
            assertTrue(followed > 0);
            List<String> stopped = api.run("press Clip 1", "show");
            assertTrue(strip(stopped).contains("ButtonBuilder (follow_playback.svg) = false"));
            Thread.sleep(300);
            assertEquals(number(stopped, "TimelineViewport"), number(api.run("show", "show"), "TimelineViewport"));
            assertTrue(strip(api.run("press follow_playback.svg", "show")).contains("ButtonBuilder (follow_playback.svg) = true"));
            Thread.sleep(300);
            assertTrue(number(api.run("show", "show"), "TimelineViewport") > number(stopped, "TimelineViewport"));
            assertTrue(strip(api.run("scroll Clip 1", "show")).contains("ButtonBuilder (follow_playback.svg) = false"));
            assertTrue(strip(api.run("open TransportToolbar", "press transport_stop.svg", "show")).contains("ButtonBuilder (transport_play.svg) = false"));
        }
    }

    @Test
    void noteExpressionFieldsWriteTheSelectedClipsNotes(@TempDir Path dir) throws Exception {
        try (Api api = Api.start(dir)) {
            api.run("open NoteExpressionPanel", "enter Key 60", "enter Vel. 300");
            assertEquals("error: the field is disabled", api.send("enter Loop start 1").getLast());
            List<String> fields = strip(api.run("open NoteExpressionPanel", "show"));
            int key = fields.indexOf("Labels \"Key\"");
            assertEquals(List.of("SliderWidget = 60.0", "SliderWidget = 127.0"), fields.subList(key + 3, key + 5));
            int vel = fields.indexOf("Labels \"Vel.\"");
            assertEquals(List.of("SliderWidget = 127.0", "SliderWidget = 127.0"), fields.subList(vel + 3, vel + 5));
            assertTrue(fields.contains("SliderWidget \"Loop start\" = 0.0 [disabled]"));
        }
    }
}
