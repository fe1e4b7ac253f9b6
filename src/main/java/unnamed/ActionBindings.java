package unnamed;

public class ActionBindings {
    private final ActionBinding defaultBinding;

    public ActionBindings(ActionBinding defaultBinding) {
        this.defaultBinding = defaultBinding;
    }

    public ActionBinding getDefault() {
        return defaultBinding;
    }
}
