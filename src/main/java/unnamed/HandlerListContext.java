package unnamed;

/**
 * Carries a single HandlerList fixed at construction and returns it as given.
 */
public class HandlerListContext {
    private final HandlerList handlers;

    public HandlerListContext(HandlerList handlers) {
        this.handlers = handlers;
    }

    public HandlerList getHandlerList() {
        return handlers;
    }
}
