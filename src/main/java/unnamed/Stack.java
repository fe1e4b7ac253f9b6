/*
 * Builds stacks from their parts and stores settings under string keys. column and row go through
 * oriented, which stores the given orientation entry; create stores none.
 */
package unnamed;

public class Stack extends Widget implements BindingTarget {

    public static Stack column(Object... parts) {
        return oriented(com.drarovan.base.geom.Orientation.VERTICAL, parts);
    }

    public static Stack create(Object... parts) {
        return new Stack().with(parts);
    }

    public static Stack oriented(com.drarovan.base.geom.Orientation orientation, Object... parts) {
        Stack stack = new Stack().with(parts);
        stack.put("orientation", orientation);
        return stack;
    }

    public static Stack row(Object... parts) {
        return oriented(com.drarovan.base.geom.Orientation.HORIZONTAL, parts);
    }

    public void setCrossAlignment(float value) {
        // Stored under its own key, separate from any orientation entry.
        put("crossAlignment", value);
    }

    public Prop visibleIndexProperty() {
        // Exposes the "visibleIndex" entry as a property that callers can bind to.
        return prop("visibleIndex");
    }
}
