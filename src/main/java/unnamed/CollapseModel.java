/*
 * Keeps expanded state in a shared property. create fills a null property with the default, every
 * value except Boolean.FALSE reads as expanded, and toggle flips the state only when the model is
 * collapsible.
 */
package unnamed;

public class CollapseModel {
    private final Component.Prop state;
    private final boolean collapsible;

    private CollapseModel(Component.Prop state, boolean collapsible) {
        this.state = state;
        this.collapsible = collapsible;
    }

    public static CollapseModel create(Component.Prop state, boolean collapsible, boolean expanded) {
        if (state.get() == null) {
            state.set(expanded);
        }
        return new CollapseModel(state, collapsible);
    }

    public boolean isExpanded() {
        return !Boolean.FALSE.equals(state.get());
    }

    public void toggle() {
        if (collapsible) {
            state.set(!isExpanded());
        }
    }
}
