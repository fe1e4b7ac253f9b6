/*
 * Drives the application through the Api text harness and checks what it prints. Each test writes
 * its input files into a JUnit temporary directory, starts an Api there, and sends command strings
 * such as open, choose, run, press and show. It then compares the reply lines. The first test
 * opens a project and checks the I/O panel's track rows. The second feeds results files to the
 * test runner and checks the report in the log and the results panel. Each Api is closed by
 * try-with-resources.
 */
package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StudioTest {
    @Test
    void studioIoListsTheOpenedProjectsTracksThreeARow(@TempDir Path dir) throws Exception {
        // A header line followed by four track lines, so the panel needs one full row of three
        // labels and a second row holding only the fourth.
        Path song = Files.writeString(dir.resolve("song.txt"), "acmeaudio-document 1383127921132\n" + "track name=\"Drums\"\ntrack name=\"Bass\"\ntrack name=\"Keys\"\ntrack name=\"Pads\"\n");
        try (Api api = Api.start(dir)) {
            // Before any project is chosen, the panel already renders a default "Track 1" label.
            assertTrue(api.run("open StudioIoPanel", "show").stream().anyMatch(l -> l.endsWith("LabelElement \"Track 1\"")));
            // Indentation is stripped and only Row markers and label or button lines are kept, so
            // the comparison ignores other containers and widgets.
            List<String> shown = api.run("choose " + song, "run Open", "open StudioIoPanel", "show").stream().map(String::strip)
                    .filter(l -> l.equals("Row") || l.startsWith("LabelElement") || l.startsWith("LabelWidget") || l.startsWith("ButtonWidget")).toList();
            // Expected order: the no-audio-system label, then track labels in document order
            // grouped at most three per Row, then the disabled console button.
            assertEquals(List.of("LabelWidget \"studio_io.no_audio_system_selected\"", "Row", "LabelElement \"Drums\"", "LabelElement \"Bass\"", "LabelElement \"Keys\"", "Row",
                    "LabelElement \"Pads\"", "ButtonWidget \"action.Show Controller Script Console.name\" [disabled]"), shown);
            // Each entry pairs the name given to open with the node type show must print; for
            // example "LockedPanel LockedPanel" opens LockedPanel and expects LockedPanel.
            for (String screen : List.of("song_panel_widget SongPanel", "tabbed_float_main_panel_widget TabbedFloatPanel", "LockedPanel LockedPanel",
                    "performance_profiler_window PerformanceProfilerComponent", "space_filler_widget SpaceFillerSettings")) {
                // The reply is "ok" for open, the single node line from show, then "ok" for show;
                // the screen string doubles as the failure message.
                assertEquals(List.of("ok", screen.split(" ")[1], "ok"), api.run("open " + screen.split(" ")[0], "show"), screen);
            }
        }
    }

    @Test
    void aTestRunReadsTheChosenResultsIntoTheReportAndThePanel(@TempDir Path dir) throws Exception {
        Path bad = Files.writeString(dir.resolve("bad.txt"), "passed: load preset\nerror: Null pointer | Mixer | Audio | render\n");
        // Status lines come first, one per test, then issue lines of the form kind: title | by |
        // in | comma-separated tests; the issues may only name tests listed above.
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
            // Pressing the run button with no results file chosen must report that instead of
            // starting a run.
            api.run("open test_runner_widget", "press is_test_running");
            api.await("show", "no results file chosen");
            api.run("choose " + bad, "press is_test_running");
            api.await("show", "bad.txt line 2: unknown test render");
            api.run("choose " + results, "press is_test_running");
            api.await("show", "Test report");
            // Once the run has ended, the run button reads false again.
            assertEquals(List.of("TestRunnerNode", "  ButtonWidget \"is_test_running\" = false", "ok"), api.await("show", "\"is_test_running\" = false"));
            // Worked counts: open project crashed (1), save project and render failed (2), and
            // nothing regressed. Null pointer lists two tests, so it "caused 2 tests to fail". The
            // warning's "to have warnings" wording follows its kind. The passed test load preset
            // never appears in the list.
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
            // The panel groups issues in the order crashed, new assertions, failed, warnings and
            // native errors, each with a count header followed by its names.
            assertEquals(List.of("HyperlinkElement \"1 crashed, 0 regressed, 2 failed\"", "TextLabel \"1 tests crashed the application\"", "TextLabel \"open project\"",
                    "TextLabel \"1 assertions are new\"", "TextLabel \"Null pointer\"", "TextLabel \"2 tests failed\"", "TextLabel \"save project\"", "TextLabel \"render\"",
                    "TextLabel \"1 assertions caused warnings in tests\"", "TextLabel \"Slow redraw\"", "TextLabel \"1 C++ assertions caused errors in tests\"", "TextLabel \"Heap corruption\""), panel);
        }
    }
}
