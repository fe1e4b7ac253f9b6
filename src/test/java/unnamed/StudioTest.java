package unnamed;

import org.junit.jupiter.api.Test;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
}
