/*
 * Holds one default ActionBinding. DEFAULT adapts GlobalActions.ENTER's run method as its perform
 * method.
 */
package unnamed;

public class ActionBindings {
    public static final ActionBindings DEFAULT = new ActionBindings(GlobalActions.ENTER::run);

    private final ActionBinding defaultBinding;

    public ActionBindings(ActionBinding defaultBinding) {
        this.defaultBinding = defaultBinding;
    }

    public ActionBinding getDefault() {
        return defaultBinding;
    }
}
