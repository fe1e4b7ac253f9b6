/*
 * Summarises one issue across a test run by scanning the run's occurrences for entries that hold
 * this exact issue object. Every count re-filters the list, so results follow later additions to
 * the run.
 */
package unnamed;

import java.util.List;

public class TestIssueReport {
    protected final TestRun run;
    protected final TestIssue issue;

    public TestIssueReport(TestRun run, TestIssue issue) {
        this.run = run;
        this.issue = issue;
    }

    /**
     * Matches by reference, so a different TestIssue with the same fields is not counted.
     */
    private List<TestRun.Occurrence> occurrences() {
        return run.occurrences.stream().filter(o -> o.issue() == issue).toList();
    }

    public String getTitle() {
        return issue.getTitle();
    }

    public int getFailureCount() {
        return occurrences().size();
    }

    public int getFailedTestCount() {
        // Counts distinct tests that have at least one failing occurrence. TestCase does not
        // override equals, so tests are told apart by object.
        return (int) occurrences().stream().filter(TestRun.Occurrence::failed).map(TestRun.Occurrence::test).distinct().count();
    }

    public int getWarnedTestCount() {
        // Counts distinct tests among all occurrences, failing ones included.
        return (int) occurrences().stream().map(TestRun.Occurrence::test).distinct().count();
    }

    public TestCase getFirstTest() {
        // Throws IndexOutOfBoundsException when the issue has no occurrences.
        return occurrences().get(0).test();
    }
}
