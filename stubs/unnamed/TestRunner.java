// Stand-in for the test runner (another program): a run reads its outcome from the results file the user chooses (form in README).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TestRunner {
    private static final List<String> STATUSES = List.of("passed", "failed", "crashed", "regressed");
    private static final List<String> KINDS = List.of("new error", "new warning", "error", "warning", "native error", "native warning");

    private TestRunner() {
    }

    public static void start(TestRunReport report, Runnable filled, Runnable finished) {
        com.drarovan.windowing_system.FileChooser chooser = new com.drarovan.windowing_system.FileChooser();
        chooser.setTitle("Test results");
        chooser.setResultHandler(result -> {
            if (result.isCancelled()) {
                Logging.MAIN.warn("Test run: no results file chosen");
                Screens.runLater(finished);
                return;
            }
            com.drarovan.flt.app.Application.getInstance().execute(() -> {
                try {
                    TestRunReport read = read(result.getFile());
                    Screens.runLater(() -> {
                        fill(report, read);
                        filled.run();
                        finished.run();
                    });
                } catch (IOException e) {
                    Logging.MAIN.warn("Test run: " + e.getMessage());
                    Screens.runLater(finished);
                }
            });
        });
        chooser.open();
    }

    static TestRunReport read(File file) throws IOException {
        TestRunReport report = new TestRunReport();
        TestRun run = new TestRun();
        Map<String, TestCase> tests = new HashMap<>();
        List<String> lines = Files.readAllLines(file.toPath());
        for (int n = 1; n <= lines.size(); n++) {
            String line = lines.get(n - 1).strip();
            int colon = line.indexOf(':');
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String kind = colon < 0 ? "" : line.substring(0, colon).strip();
            String rest = colon < 0 ? "" : line.substring(colon + 1).strip();
            if (STATUSES.contains(kind) && !rest.isEmpty()) {
                TestCase test = new TestCase(rest, kind);
                tests.put(rest, test);
                (kind.equals("crashed") ? report.crashedTests : kind.equals("regressed") ? report.regressedTests : kind.equals("failed") ? report.failedTests : new ArrayList<TestCase>()).add(test);
                continue;
            }
            String[] fields = rest.split("\\|");
            if (!KINDS.contains(kind) || fields.length != 4) {
                throw new IOException(file.getName() + " line " + n + ": expected <status>: <test> or <kind>: <title> | <owner> | <container> | <tests>");
            }
            TestIssue issue = new TestIssue(fields[0].strip(), fields[1].strip(), fields[2].strip(), kind.endsWith("error") ? Severity.ERROR : Severity.MAJOR);
            for (String name : fields[3].split(",")) {
                TestCase test = tests.get(name.strip());
                if (test == null) {
                    throw new IOException(file.getName() + " line " + n + ": unknown test " + name.strip());
                }
                run.occurrences.add(new TestRun.Occurrence(test, issue, !test.getStatusText().equals("passed")));
            }
            switch (kind) {
                case "native error" -> report.nativeAssertionErrors.add(new NativeAssertionReport(run, issue));
                case "native warning" -> report.nativeAssertionWarnings.add(new NativeAssertionReport(run, issue));
                case "error" -> report.assertionErrors.add(new TestWarningReport(run, issue));
                case "warning" -> report.assertionWarnings.add(new TestWarningReport(run, issue));
                default -> report.newAssertions.add(new TestWarningReport(run, issue));
            }
        }
        return report;
    }

    private static List<List<?>> lists(TestRunReport r) {
        return List.of(r.crashedTests, r.regressedTests, r.failedTests, r.newAssertions, r.assertionErrors, r.assertionWarnings, r.nativeAssertionErrors, r.nativeAssertionWarnings);
    }

    @SuppressWarnings("unchecked")
    private static void fill(TestRunReport report, TestRunReport read) {
        for (int i = 0; i < lists(report).size(); i++) {
            List<Object> target = (List<Object>) lists(report).get(i);
            target.clear();
            target.addAll(lists(read).get(i));
        }
    }
}
