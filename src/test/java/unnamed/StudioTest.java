package unnamed;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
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
    @BeforeAll
    static void application() {
        new com.drarovan.flt.app.Application();
    }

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
        type.setBoolean(node, 9665, false);
        assertFalse(node.isAutoSelectFinished());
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

    @Test
    void studioIoListsTheOpenedProjectsTracksThreeARow(@TempDir Path dir) throws Exception {
        Path song = Files.writeString(dir.resolve("song.txt"), "acmeaudio-document 1383127921132\n" + "track name=\"Drums\"\ntrack name=\"Bass\"\ntrack name=\"Keys\"\ntrack name=\"Pads\"\n");
        try (Api api = Api.start(dir)) {
            assertTrue(api.run("open StudioIoPanel", "show").stream().anyMatch(l -> l.endsWith("LabelElement \"Track 1\"")));
            List<String> shown = api.run("choose " + song, "run Open", "open StudioIoPanel", "show").stream().map(String::strip)
                    .filter(l -> l.equals("Row") || l.startsWith("LabelElement") || l.startsWith("LabelWidget") || l.startsWith("ButtonWidget")).toList();
            assertEquals(List.of("LabelWidget \"studio_io.no_audio_system_selected\"", "Row", "LabelElement \"Drums\"", "LabelElement \"Bass\"", "LabelElement \"Keys\"", "Row",
                    "LabelElement \"Pads\"", "ButtonWidget \"action.Show Controller Script Console.name\" [disabled]"), shown);
            for (String screen : List.of("song_panel_widget", "tabbed_float_main_panel_widget", "LockedPanel", "performance_profiler_window", "space_filler_widget")) {
                assertEquals(List.of("ok"), api.send("open " + screen), screen);
            }
        }
    }

    @Test
    void aTestRunReadsTheChosenResultsIntoTheReportAndThePanel(@TempDir Path dir) throws Exception {
        Path bad = Files.writeString(dir.resolve("bad.txt"), "passed: load preset\nerror: Null pointer | Mixer | Audio | render\n");
        Path results = Files.writeString(dir.resolve("results.txt"), """
                # nightly
                passed: load preset
                failed: save project
                failed: render
                crashed: open project
                new error: Null pointer | Mixer | Audio | save project, render
                warning: Slow redraw | Arranger | Ui | load preset, save project
                native error: Heap corruption | Engine | Core | open project
                """);
        try (Api api = Api.start(dir)) {
            api.run("open test_runner_widget", "press is_test_running");
            api.await("show", "no results file chosen");
            api.run("choose " + bad, "press is_test_running");
            api.await("show", "bad.txt line 2: unknown test render");
            api.run("choose " + results, "press is_test_running");
            api.await("show", "Test report");
            assertEquals(List.of("TestRunnerNode", "  ButtonWidget \"is_test_running\" = false", "ok"), api.await("show", "\"is_test_running\" = false"));
            assertTrue(api.log().contains("""
                    Test report: 1 crashed, 0 regressed, 2 failed
                        open project: crashed
                        save project: failed
                        render: failed

                        Null pointer
                            by Mixer in Audio caused 2 tests to fail and failed 2 times (First test save project).

                        Slow redraw
                            by Arranger in Ui caused 2 tests to have warnings and failed 2 times (First test load preset).

                        Heap corruption
                    """));
            List<String> panel = api.run("open TestResultsPanel", "show").stream().map(String::strip).filter(l -> l.startsWith("TextLabel") || l.startsWith("Hyperlink")).toList();
            assertEquals(List.of("HyperlinkElement \"1 crashed, 0 regressed, 2 failed\"", "TextLabel \"1 tests crashed the application\"", "TextLabel \"open project\"",
                    "TextLabel \"1 assertions are new\"", "TextLabel \"Null pointer\"", "TextLabel \"2 tests failed\"", "TextLabel \"save project\"", "TextLabel \"render\"",
                    "TextLabel \"1 assertions caused warnings in tests\"", "TextLabel \"Slow redraw\"", "TextLabel \"1 C++ assertions caused errors in tests\"", "TextLabel \"Heap corruption\""), panel);
        }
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
