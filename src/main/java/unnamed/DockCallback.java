/*
 * Abstract callback that keeps a CompletionCallback and requires subclasses to handle a DockEvent
 * given a separate Callback.
 */
package unnamed;

public abstract class DockCallback {
    protected final CompletionCallback listener;

    protected DockCallback(CompletionCallback listener) {
        this.listener = listener;
    }

    /**
     * Inside this method the parameter named listener hides the field of the same name.
     */
    public abstract void onDocked(DockEvent event, Callback listener);
}
