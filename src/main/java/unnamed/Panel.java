/*
 * Container with static factories. column and row both create an empty panel and pass the parts to
 * with, so they build the same structure.
 */
package unnamed;

public class Panel extends Container {
    public Panel() {
    }

    public Panel(Object palette, boolean opaque) {
        setBackground(palette);
        setOpaque(opaque);
    }

    public static Panel column(Object... parts) {
        return new Panel().with(parts);
    }

    public static Panel row(Object... parts) {
        return new Panel().with(parts);
    }

    protected void initPanel(Container parent, int id) {
        // The id is stored before the panel is attached, so the parent already sees it when it
        // receives the panel.
        put("id", id);
        parent.add(this);
    }

    protected void initLocking() {
        // Set to true only for a Lockable that cannot unlock. Anything that is not Lockable is
        // stored as unlocked.
        put("locked", this instanceof Lockable l && !l.canUnlock());
    }

    public Component createView(Context context) {
        return this;
    }
}
