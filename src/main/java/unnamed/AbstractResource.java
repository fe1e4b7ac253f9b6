/*
 * Base resource holding two objects and a pending-update flag. requestUpdate raises the flag and
 * refreshBase clears it; refreshContents is left to subclasses.
 */
package unnamed;

public abstract class AbstractResource implements Resource {
    private Object primary;
    private Object secondary;
    private boolean updateRequested;

    protected void refreshBase() {
        updateRequested = false;
    }

    protected abstract void refreshContents();

    protected void requestUpdate() {
        updateRequested = true;
    }

    public boolean isUpdateRequested() {
        return updateRequested;
    }

    /**
     * Clears both objects but leaves the update flag unchanged.
     */
    protected void applyDefaults() {
        primary = null;
        secondary = null;
    }

    public Object getPrimary() {
        return primary;
    }

    public void setPrimary(Object primary) {
        this.primary = primary;
    }

    public Object getSecondary() {
        return secondary;
    }

    public void setSecondary(Object secondary) {
        this.secondary = secondary;
    }
}
