/*
 * A click action tied to a source. The named form keeps a name and a handler; the model form keeps
 * the model and no handler.
 */
package unnamed;

import java.util.function.Consumer;

public class ClickAction {
    private final Object source;
    private final Consumer<Object> handler;

    public ClickAction(TrialPanelModel source) {
        this.source = source;
        this.handler = null;
    }

    public ClickAction(String name, Consumer<Object> handler) {
        this.source = name;
        this.handler = handler;
    }

    public String getName() {
        // Returns null when the action was built from a model rather than a name.
        return source instanceof String name ? name : null;
    }

    public void perform(Object event) {
        handler.accept(event);
    }
}
