/*
 * Pairs a text description with a click handler; perform passes the event straight to that
 * handler.
 */
package unnamed;

import java.util.function.Consumer;

public class MouseAction {
    private final String description;
    private final Consumer<ClickEvent> action;

    public MouseAction(String description, Consumer<ClickEvent> action) {
        this.description = description;
        this.action = action;
    }

    public void perform(ClickEvent event) {
        action.accept(event);
    }
}
