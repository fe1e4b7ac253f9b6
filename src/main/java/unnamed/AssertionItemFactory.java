/*
 * Builds a text label from a test report's title.
 */
package unnamed;

public final class AssertionItemFactory {
    private AssertionItemFactory() {
    }

    public static Component create(TestIssueReport report) {
        return TextLabel.create(report.getTitle());
    }
}
