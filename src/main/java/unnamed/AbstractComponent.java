/*
 * Links components into a parent chain: attach stores the parent and then runs the onAttached
 * hook, detach clears the link, and findParent walks upward through it. Subclasses must say
 * whether they are durable and undoable.
 */
package unnamed;

public abstract class AbstractComponent {
    private AbstractComponent parent;

    protected void initializeComponent() {
    }

    protected void registerComponent() {
    }

    protected abstract boolean isDurable();

    protected abstract boolean isUndoable();

    public void attach(AbstractComponent parent) {
        this.parent = parent;
        onAttached();
    }

    protected void onAttached() {
    }

    public void detach() {
        parent = null;
    }

    /**
     * The walk starts at the direct parent, never this, and returns the nearest ancestor that is
     * an instance of type, or null when none matches or the component is detached.
     */
    protected Object findParent(Class<?> type) {
        for (AbstractComponent p = parent; p != null; p = p.parent) {
            if (type.isInstance(p)) {
                return p;
            }
        }
        return null;
    }
}
