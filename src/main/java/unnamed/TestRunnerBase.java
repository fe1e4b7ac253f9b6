/*
 * A node base that records whether construction has finished and can clear its content.
 */
package unnamed;

public class TestRunnerBase extends AbstractNode {
    private boolean constructed;

    protected void clearContent() {
        setContent(null);
    }

    protected void finishConstruction() {
        constructed = true;
    }

    /**
     * Stays false until finishConstruction runs; nothing here resets it.
     */
    public boolean isConstructed() {
        return constructed;
    }

    public Component getContainer() {
        // Falls back to the node itself when it has no parent.
        return parent != null ? parent : this;
    }
}
