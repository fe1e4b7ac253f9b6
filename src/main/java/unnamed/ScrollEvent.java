/*
 * Immutable event that holds the target component passed at construction and never changes it.
 */
package unnamed;

public class ScrollEvent {
    private final Component target;

    public ScrollEvent(Component target) {
        this.target = target;
    }

    public Component getTarget() {
        return target;
    }
}
