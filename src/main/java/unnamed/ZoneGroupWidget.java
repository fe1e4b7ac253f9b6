/*
 * Base for zone group widget definitions. Subclasses state whether they are top level and build
 * their own panel, and setFlag stores boolean attributes by key.
 */
package unnamed;

public abstract class ZoneGroupWidget extends WidgetDefinition {
    protected ZoneGroupWidget(String name, int id) {
        super(name, id);
    }

    protected void setFlag(String key, boolean value) {
        setAttribute(key, value);
    }

    public abstract boolean isTopLevel();

    protected abstract ZoneGroupPanel newGroupPanel();
}
