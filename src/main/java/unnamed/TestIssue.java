/*
 * An immutable record of a test issue: a title, owner and container names, and a severity, all
 * fixed at construction. Nothing is validated, so any field may be null. TestIssueReport matches
 * issues by reference, so two TestIssue objects with equal fields still count as different issues.
 */
package unnamed;

public class TestIssue {
    private final String title;
    private final String ownerName;
    private final String containerName;
    private final Severity severity;

    public TestIssue(String title, String ownerName, String containerName, Severity severity) {
        this.title = title;
        this.ownerName = ownerName;
        this.containerName = containerName;
        this.severity = severity;
    }

    public String getTitle() {
        return title;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getContainerName() {
        return containerName;
    }

    public Severity getSeverity() {
        return severity;
    }
}
