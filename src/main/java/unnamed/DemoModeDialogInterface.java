/*
 * Element extension that gives a default style and environment; getStyle casts this to Component,
 * so the cast fails for any implementer that is not one.
 */
package unnamed;

public interface DemoModeDialogInterface extends DemoModeDialogBaseInterface.Element {
    default Theme getStyle() {
        return ((Component) this).getTheme();
    }

    default NodeEnvironment getEnvironment() {
        return NodeEnvironment.get();
    }
}
