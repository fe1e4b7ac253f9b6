/*
 * Base for view factories: attach takes the view model from a source, initView builds the root
 * through createRoot, and completeInit marks setup as done. isInitialized is true only after
 * completeInit and with a non-null root.
 */
package unnamed;

public abstract class ViewFactoryBase {
    protected Object viewModel;
    private RootView root;
    private boolean initialized;

    protected void attach(DeviceViewSource source) {
        viewModel = source.getViewModel();
    }

    protected void initView() {
        root = createRoot();
    }

    public void completeInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized && root != null;
    }

    public abstract void handleInsert(InsertItem item, int index);

    protected abstract RootView createRoot();
}
