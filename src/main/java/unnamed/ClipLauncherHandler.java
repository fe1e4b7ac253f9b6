/*
 * On a dock event, replaces the owner's running launch with a new LaunchTask at the docked
 * location, unless the owner was cancelled.
 */
package unnamed;

class ClipLauncherHandler extends DockCallback {
    final LaunchContext owner;

    ClipLauncherHandler(LaunchContext owner, CompletionCallback listener) {
        super(listener);
        this.owner = owner;
    }

    public void handleEvent(DockEvent dock, CompletionCallback listener) {
        // When the owner is cancelled, the session and operation are left alone, but the listener
        // below is still completed so the caller is never left waiting.
        if(!owner.cancelled) {
            owner.session.stop();
            // The session is stopped before the new task takes it, and the previous operation
            // reference is overwritten.
            owner.operation = new LaunchTask(owner.session, dock.location(), owner.target, owner.options);
            owner.operation.start();
        }

        listener.complete();
    }

    @Override
    public void onDocked(DockEvent event, Callback listener) {
        // The cast throws ClassCastException if the listener is not a CompletionCallback.
        handleEvent(event, (CompletionCallback)listener);
    }
}
