/*
 * Widget stack whose column, create, oriented and row factories are identical: each builds a new
 * Stack and applies the parts. Cross alignment is stored as a float entry, and
 * visibleIndexProperty exposes the "visibleIndex" property.
 */
package unnamed;

public class Stack extends Widget implements BindingTarget {

    public static Stack column(Object... parts) {
        return new Stack().with(parts);
    }

    public static Stack create(Object... parts) {
        return new Stack().with(parts);
    }

    public static Stack oriented(Object... parts) {
        return new Stack().with(parts);
    }

    public static Stack row(Object... parts) {
        return new Stack().with(parts);
    }

    public void setCrossAlignment(float value) {
        put("crossAlignment", value);
    }

    public Prop visibleIndexProperty() {
        return prop("visibleIndex");
    }
}
