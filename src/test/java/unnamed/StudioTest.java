package unnamed;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.AppInstance;
import com.drarovan.flt.app.Application;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StudioTest {
    @Test
    void mainPanelDefinitionsAreRegisteredWithTheirMetadata() {
        SongPanelWidget song = SongPanelWidget.INSTANCE;
        assertSame(song, TypeRegistry.get("song_panel_widget"));
        assertSame(song, TypeRegistry.get(2650));
        assertEquals("core/main_panels", song.getResourcePath());
        assertFalse(song.isDockable());
        assertSame(SongPanel.class, song.getPanelClass());
        assertSame(PerformanceProfilerWindow.INSTANCE, TypeRegistry.get("performance_profiler_window"));
        assertEquals("core/analysis", PerformanceProfilerWindow.INSTANCE.getCategory());
        assertSame(SpaceFillerWidget.INSTANCE, TypeRegistry.get(2124));
    }

    @Test
    void warningReportPrintsOwnerCountsAndFirstTest() {
        TestRun run = new TestRun();
        TestIssue error = new TestIssue("Null pointer", "Mixer", "Audio", Severity.ERROR);
        TestIssue warning = new TestIssue("Slow redraw", "Arranger", "Ui", Severity.MAJOR);
        TestCase open = new TestCase("open project", "failed");
        TestCase save = new TestCase("save project", "passed");
        run.occurrences.add(new TestRun.Occurrence(open, error, true));
        run.occurrences.add(new TestRun.Occurrence(save, error, false));
        run.occurrences.add(new TestRun.Occurrence(save, warning, false));
        assertEquals("\n    Null pointer\n        by Mixer in Audio caused 1 tests to fail and failed 2 times (First test open project).\n",
                print(new TestWarningReport(run, error)));
        assertEquals("\n    Slow redraw\n        by Arranger in Ui caused 1 tests to have warnings and failed 1 times (First test save project).\n",
                print(new TestWarningReport(run, warning)));
    }

    @Test
    void resultsPanelListsNonEmptySectionsInOrder() {
        TestRunReport report = new TestRunReport();
        report.crashedTests.add(new TestCase("open project", "crashed"));
        report.failedTests.add(new TestCase("save project", "failed"));
        report.failedTests.add(new TestCase("render", "failed"));
        TestRun run = new TestRun();
        TestIssue issue = new TestIssue("Null pointer", "Mixer", "Audio", Severity.ERROR);
        run.occurrences.add(new TestRun.Occurrence(report.failedTests.get(0), issue, true));
        report.nativeAssertionWarnings.add(new NativeAssertionReport(run, issue));
        TestResultsPanel panel = TestResultsPanel.create(report);
        List<String> texts = new ArrayList<>();
        for (Component child : panel.getChildren().get(0).getChildren()) {
            if (child instanceof TextLabel || child instanceof HyperlinkElement) {
                texts.add(child.getShownText());
            }
        }
        assertEquals(List.of("1 crashed, 0 regressed, 2 failed", "1 tests crashed the application", "2 tests failed",
                "1 C++ assertions caused warnings in tests", "Null pointer"), texts);
        assertTrue(panel.isConstructed());
    }

    @Test
    void testRunnerStateNotifiesListenersOnChangeOnly() {
        TestRunnerNode node = new TestRunnerNode();
        node.finishInit();
        List<Object> selected = new ArrayList<>();
        node.addSelectedTestListener(change -> selected.add(change.getValue()));
        TestCase test = new TestCase("open project", "failed");
        node.setSelectedTest(test);
        node.setSelectedTest(test);
        assertEquals(List.of(test), selected);
        TestRunnerWidgetType type = TestRunnerWidgetType.INSTANCE;
        assertTrue(type.getBoolean(node, 9665));
        type.setBoolean(node, 8492, true);
        assertTrue(node.isTestRunning());
        type.setBoolean(node, 7600, true);
        assertTrue(type.getBoolean(node, 7600));
    }

    @Test
    void fxPanelOffersTheDefaultTypeAsTypesAndSubtypes() {
        FxPanel panel = FxPanel.create();
        assertEquals(List.of(FxTypes.defaultType()), List.of(panel.getTypes()));
        assertSame(panel.getTypes(), panel.getSubtypes());
    }

    @Test
    void offsetLayoutPlacesItemsBelowTheirOrigin() {
        LayoutItem item = new LayoutItem(new java.awt.geom.Point2D.Double(4, 10));
        OffsetLayout layout = new OffsetLayout(null, List.of(item), 2.5);
        layout.layoutChildren();
        layout.layoutChildren();
        assertEquals(12.5, item.y);
    }

    private static String print(TestWarningReport report) {
        StringWriter out = new StringWriter();
        report.print(new PrintWriter(out));
        return out.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    void profilerBufferAtomIsBuiltOnceAndStoredById() {
        PerformanceProfilerWindow window = PerformanceProfilerWindow.INSTANCE;
        AtomDescriptor buffer = window.getBufferComponent();
        assertSame(buffer, window.getBufferComponent());
        assertEquals(9017, buffer.getId());
        PerformanceProfilerComponent component = new PerformanceProfilerComponent();
        CyclicBuffer data = new CyclicBuffer();
        window.setComponentObject(component, 9017, data);
        assertSame(data, window.getComponentObject(component, 9017));
    }

    @Test
    void spaceFillerFlagsGoThroughSettersAndNotifyListeners() {
        SpaceFillerWidget widget = SpaceFillerWidget.INSTANCE;
        SpaceFillerSettings settings = widget.createSettings();
        List<Object> changes = new ArrayList<>();
        widget.setListener(settings, 7601, change -> changes.add(change.getValue()));
        widget.setBoolFlag(settings, 7601, false);
        assertFalse(widget.getBoolField(settings, 7601));
        assertEquals(List.of(false), changes);
        widget.setBoolField(settings, 7601, true);
        assertTrue(settings.isEnabled());
        assertEquals(List.of(false), changes);
    }

    @Test
    void spaceFillerOptionsSetDefaultsNotValues() {
        SpaceFillerWidget widget = SpaceFillerWidget.INSTANCE;
        SpaceFillerSettings settings = widget.createSettings();
        widget.setBoolOption(settings, 7725, true);
        assertFalse(widget.getBoolField(settings, 7725));
        assertEquals(true, settings.defaults.get("horizExpansionUseful"));
    }

    @Test
    void spaceFillerRejectsUnknownFieldsAndAppendsItsParams() {
        SpaceFillerWidget widget = SpaceFillerWidget.INSTANCE;
        assertThrows(IllegalArgumentException.class, () -> widget.getBoolField(widget.createSettings(), 1));
        List<Object> params = new ArrayList<>();
        widget.addParams(params);
        assertEquals(List.of(widget.getHorizExpansionParam(), widget.getVertExpansionParam()), params);
    }

    @Test
    void studioIoPanelSwitchesOnTheAudioSystemAndListsTheProjectNodes() throws Exception {
        new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
        Context context = Application.getInstance().getContext();
        context.getProject().getTracks().getEntries().add(new NodeEntry("Line In"));
        ValueModel audioSystem = AppInstance.get().getPreferences().getAudio().getAudioSystem();
        audioSystem.setValue(null);
        StudioIoPanel panel = StudioIoPanel.create(context, new PanelConfig());
        String console = "action.Show Controller Script Console.name";
        assertEquals(List.of("Studio I/O", "studio_io.no_audio_system_selected", "Line In", console), shown(panel));
        audioSystem.setValue("ALSA");
        assertEquals(List.of("Studio I/O", "ALSA", "Line In", console), shown(panel));
        assertInstanceOf(NodeRowPanel.class, find(panel, ListWidget.class).getItems().get(0));
        assertFalse(labeled(panel, console).isShownEnabled());
    }

    @Test
    void commandApiOpensTheStudioIoPanelAndMainPanelsByName() throws Exception {
        new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
        AppInstance.get().getPreferences().getAudio().getAudioSystem().setValue(null);
        CommandServer server = new CommandServer(0);
        Thread thread = new Thread(() -> {
            try {
                server.serve();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        List<String> lines = new ArrayList<>();
        int opened = 3;
        try (server; Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getPort())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            out.println("open StudioIoPanel");
            assertEquals("ok", in.readLine());
            out.println("show");
            for (String line = in.readLine(); !line.equals("ok"); line = in.readLine()) {
                lines.add(line.strip());
            }
            out.println("open song_panel_widget");
            assertEquals("ok", in.readLine());
            out.println("show");
            assertEquals("SongPanel", in.readLine());
            assertEquals("ok", in.readLine());
            out.println("open tabbed_float_main_panel_widget");
            assertEquals("ok", in.readLine());
            out.println("show");
            assertEquals("TabbedFloatPanel", in.readLine());
            assertEquals("ok", in.readLine());
            for (String screen : List.of("LockedPanel", "TestResultsPanel", "performance_profiler_window", "space_filler_widget", "test_runner_widget")) {
                out.println("open " + screen);
                assertEquals("ok", in.readLine(), screen);
                opened++;
            }
            out.println("show");
            assertEquals("TestRunnerNode", in.readLine());
            assertEquals("ok", in.readLine());
            out.println("quit");
            assertEquals("ok", in.readLine());
        }
        thread.join(10000);
        for (int i = 0; i < opened; i++) {
            Screens.close(Screens.current());
        }
        assertTrue(lines.contains("TitleWidget \"Studio I/O\""));
        assertTrue(lines.contains("LabelWidget \"studio_io.no_audio_system_selected\""));
        assertTrue(lines.contains("ButtonWidget \"action.Show Controller Script Console.name\" [disabled]"));
    }

    @Test
    void studioIoConsoleButtonRunsTheConsoleActionWhenOneIsBound() throws Exception {
        new HeadlessApplication(Files.createTempDirectory("logs").toFile(), 0, new String[0]).start();
        List<String> runs = new ArrayList<>();
        ActionIds.CONTROLLER_SCRIPT_CONSOLE.bind(() -> runs.add("console"));
        try {
            StudioIoPanel panel = StudioIoPanel.create(Application.getInstance().getContext(), new PanelConfig());
            Component button = labeled(panel, "action.Show Controller Script Console.name");
            assertTrue(button.click());
            assertEquals(List.of("console"), runs);
        } finally {
            ActionIds.CONTROLLER_SCRIPT_CONSOLE.bind(null);
        }
    }

    @Test
    void studioPanelDefinitionIsRegisteredAndCreatesTheStudioIoPanel() {
        StudioPanelWidget studio = StudioPanelWidget.INSTANCE;
        assertSame(studio, TypeRegistry.get("studio_panel_widget"));
        assertSame(studio, TypeRegistry.get(3024));
        assertEquals("core/main_panels", studio.getResourcePath());
        assertFalse(studio.isDockable());
        assertSame(StudioIoPanel.class, studio.getPanelClass());
        assertInstanceOf(StudioIoPanel.class, studio.createPanel());
    }

    @Test
    void nodeRowFollowsTheNodeAndRunsItsEditors() {
        NodeEntry node = new NodeEntry("Line In");
        List<String> runs = new ArrayList<>();
        ToggleEditor mute = new ToggleEditor("Mute", false);
        node.getItems().add(new ListItem("Output", List.of(new ActionEditor("Test", "Ping", () -> runs.add("ping")), mute)));
        NodeRowPanel row = NodeRowPanel.create(node);
        assertEquals(List.of("Line In", "Output", "Test", "Ping", "Mute"), shown(row));
        node.nameProperty().setValue("Mic");
        assertEquals("Mic", shown(row).get(0));
        labeled(row, "Ping").click();
        assertEquals(List.of("ping"), runs);
        find(row, ToggleSwitch.class).valueProperty().set(true);
        assertEquals(true, mute.valueProperty().getValue());
        find(row, ButtonBuilder.class).selectedProperty().set(true);
        assertEquals(true, node.expandedProperty().getValue());
        node.enabledProperty().setValue(false);
        assertFalse(row.isShownVisible());
    }

    @Test
    void nodeRowHidesItsFilterPanelWhenNoItemHasAVisibleEditor() {
        NodeEntry node = new NodeEntry("Line In");
        NodeRowPanel row = NodeRowPanel.create(node);
        FilterPanel filter = find(row, FilterPanel.class);
        TextEditor hidden = new TextEditor("Name", "x");
        hidden.visibleProperty().setValue(false);
        node.getItems().add(new ListItem("Hidden", List.of(hidden)));
        assertFalse(filter.isShownVisible());
        ListItem shownItem = new ListItem("Shown", List.of(new TextEditor("Name", "y")));
        node.getItems().add(shownItem);
        assertTrue(filter.isShownVisible());
        node.getItems().remove(shownItem);
        assertTrue(filter.isShownVisible());
        row.dispose();
        node.getItems().add(new ListItem("Hidden too", List.of(hidden)));
        assertTrue(filter.isShownVisible());
    }

    static class Card extends PanelWidget {
        @Override
        public PanelWidget getRootPanel() {
            return this;
        }
    }

    @Test
    void panelWidgetPutsSeparatorsOnlyBetweenRowItems() {
        Card card = new Card();
        Row row = card.buildSpacedRow();
        card.addRowContent(row, card.buildLabel("a"));
        card.addActionRow(row, "b", () -> { });
        card.addRowContent(row, card.buildLabel("c"));
        assertEquals(List.of("a", "|", "b", "|", "c"), shown(row));
        assertFalse(card.buildConfigurableButton("Off", () -> { }, false).click());
        List<String> runs = new ArrayList<>();
        assertTrue(card.buildDefaultButton("On", () -> runs.add("on")).click());
        assertEquals(List.of("on"), runs);
    }

    @Test
    void panelScopeNamesThePanelAndIsBuiltOnceUntilReset() {
        DevicePanel panel = MaximizedPanelType.INSTANCE.newPanel();
        panel.finishInit();
        com.drarovan.ramona.expression.eval.EvalScope scope = panel.getScope();
        assertSame(scope, panel.getScope());
        com.drarovan.ramona.core.ObjectValue context = (com.drarovan.ramona.core.ObjectValue) scope.lookup("panel");
        assertSame(panel, context.getOwner());
        assertSame(MaximizedPanelType.INSTANCE.getOwnerAtom(), context.getField());
        panel.resetScope();
        assertNotSame(scope, panel.getScope());
    }

    private static List<String> shown(Component root) {
        List<String> texts = new ArrayList<>();
        for (Component c : root.getChildren()) {
            if (c.isShownVisible()) {
                if (c.getShownText() != null) {
                    texts.add(c.getShownText());
                }
                texts.addAll(shown(c));
            }
        }
        return texts;
    }

    private static <T> T find(Component root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (Component c : root.getChildren()) {
            T found = find(c, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Component labeled(Component root, String text) {
        if (text.equals(root.getShownText())) {
            return root;
        }
        return root.getChildren().stream().map(c -> labeled(c, text)).filter(c -> c != null).findFirst().orElse(null);
    }
}
