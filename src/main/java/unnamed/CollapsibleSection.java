/*
 * Node built from parts, with its context actions kept under a named property.
 */
package unnamed;

public class CollapsibleSection extends AbstractNode {
    public static CollapsibleSection create(Object... parts) {
        return new CollapsibleSection().with(parts);
    }

    public Prop contextActions() {
        return prop("contextActions");
    }
}
