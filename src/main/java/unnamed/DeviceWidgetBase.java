/*
 * Abstract node offering empty lifecycle hooks for subclasses to override, plus a search up the
 * parent chain by type.
 */
package unnamed;

public abstract class DeviceWidgetBase extends AbstractNode {
    protected void rebuild() {
    }

    protected void refreshState() {
    }

    public Object findComponent(Class type) {
        // The search starts at the parent, not this node, and returns the nearest instance of
        // type, or null when no ancestor matches.
        for (Component c = getParent(); c != null; c = c.getParent()) {
            if (type.isInstance(c)) {
                return c;
            }
        }
        return null;
    }

    public void onAttached() {
    }

    public void onDetached() {
    }
}
