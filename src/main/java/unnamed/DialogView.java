package unnamed;

public interface DialogView {
    default boolean isSetUp() {
        return ((AbstractNode) this).isInitialized();
    }
}
