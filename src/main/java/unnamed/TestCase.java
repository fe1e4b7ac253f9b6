/*
 * An immutable pair of a test's name and status text; TestRunReport.print writes them as "name:
 * status".
 */
package unnamed;

public class TestCase {
    private final String name;
    private final String statusText;

    public TestCase(String name, String statusText) {
        this.name = name;
        this.statusText = statusText;
    }

    public String getName() {
        return name;
    }

    public String getStatusText() {
        return statusText;
    }
}
