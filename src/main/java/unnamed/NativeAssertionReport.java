/*
 * Test issue report that passes its run and issue straight to the superclass.
 */
package unnamed;

public class NativeAssertionReport extends TestIssueReport {
    public NativeAssertionReport(TestRun run, TestIssue issue) {
        super(run, issue);
    }
}
