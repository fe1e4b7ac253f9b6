/*
 * Prints a test issue as a title line followed by a summary line. For ERROR severity the summary
 * gives the failed-test count and "fail"; otherwise it gives the warned-test count and "have
 * warnings". It also names the owner and container, gives the failure count and names the first
 * test. Each accessor casts the stored issue to TestIssue.
 */
package unnamed;

import java.io.PrintWriter;

public class TestWarningReport extends TestIssueReport {
	public TestWarningReport(final TestRun testing, final TestIssue abstractWarning) {
		super(testing, abstractWarning);
	}
	public String getOwnerName() {
		return ((TestIssue)this.issue).getOwnerName();
	}
	public String getContainerName() {
		return ((TestIssue)this.issue).getContainerName();
	}
	public void print(final PrintWriter output) {
		final boolean isFailure = ((TestIssue)this.issue).getSeverity() == Severity.ERROR;
		output.println("\n    " + this.getTitle());
		// Example output: "by Foo in Bar caused 2 tests to fail and failed 3 times (First test
		// t1)." getFirstTest must not be null, or this line throws NullPointerException.
		output.println("        by " + this.getOwnerName() + " in " + this.getContainerName() + " caused " + (isFailure ? this.getFailedTestCount() : this.getWarnedTestCount()) + " tests to " + (isFailure ? "fail" : "have warnings") + " and failed " + this.getFailureCount() + " times (First test " + this.getFirstTest().getName() + ").");
	}
}
