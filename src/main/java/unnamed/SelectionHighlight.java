/*
 * Static helper that connects a component's state property to a selection.
 */
package unnamed;

public final class SelectionHighlight {
    private SelectionHighlight() {
    }

    public static void install(Component component, Object selection) {
        Component.connect(component.stateProperty(), selection);
    }
}
