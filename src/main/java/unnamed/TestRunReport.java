/*
 * Collects a test run's outcome in eight lists and renders it as text. The lists are
 * package-visible and filled elsewhere. The getters return those same live lists, so anything
 * added through a getter appears in the printout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class TestRunReport {
    /**
     * Crashed, regressed and failed tests; these three are the only lists that getSummary counts.
     */
    final List<TestCase> crashedTests = new ArrayList<>();
    final List<TestCase> regressedTests = new ArrayList<>();
    final List<TestCase> failedTests = new ArrayList<>();
    final List<TestWarningReport> newAssertions = new ArrayList<>();
    final List<TestWarningReport> assertionErrors = new ArrayList<>();
    final List<TestWarningReport> assertionWarnings = new ArrayList<>();
    final List<NativeAssertionReport> nativeAssertionErrors = new ArrayList<>();
    final List<NativeAssertionReport> nativeAssertionWarnings = new ArrayList<>();

    /**
     * options is not consulted. With one crash, no regressions and two failures the result is "1
     * crashed, 0 regressed, 2 failed".
     */
    public String getSummary(EnumSet<ReportOption> options) {
        return crashedTests.size() + " crashed, " + regressedTests.size() + " regressed, " + failedTests.size() + " failed";
    }

    public void print(java.io.PrintWriter out) {
        out.println(getSummary(EnumSet.noneOf(ReportOption.class)));
        for (List<TestCase> tests : List.of(crashedTests, regressedTests, failedTests)) {
            // Each test gets one line indented four spaces, as name, colon, status. Crashed tests
            // come first, then regressed, then failed.
            tests.forEach(test -> out.println("    " + test.getName() + ": " + test.getStatusText()));
        }
        for (List<TestWarningReport> reports : List.of(newAssertions, assertionErrors, assertionWarnings)) {
            // Each warning report writes its own section.
            reports.forEach(report -> report.print(out));
        }
        for (List<NativeAssertionReport> reports : List.of(nativeAssertionErrors, nativeAssertionWarnings)) {
            // The leading newline puts an empty line before each indented title.
            reports.forEach(report -> out.println("\n    " + report.getTitle()));
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TestCase> getCrashedTests() {
        return crashedTests;
    }

    public List<TestCase> getRegressedTests() {
        return regressedTests;
    }

    public List<TestCase> getFailedTests() {
        return failedTests;
    }

    public List<TestWarningReport> getNewAssertions() {
        return newAssertions;
    }

    public List<TestWarningReport> getAssertionErrors() {
        return assertionErrors;
    }

    public List<TestWarningReport> getAssertionWarnings() {
        return assertionWarnings;
    }

    public List<NativeAssertionReport> getNativeAssertionErrors() {
        return nativeAssertionErrors;
    }

    public List<NativeAssertionReport> getNativeAssertionWarnings() {
        return nativeAssertionWarnings;
    }
}
