/*
 * Immutable event that carries only the component it is aimed at.
 */
package unnamed;

public class PointerEvent {
    private final Component target;

    public PointerEvent(Component target) {
        this.target = target;
    }

    public Component getTarget() {
        return target;
    }
}
