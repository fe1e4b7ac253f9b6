package unnamed;

import java.util.function.Consumer;

/**
 * Titled drop handler; drop passes each DropEvent to the stored Consumer, so a null action fails
 * only when drop runs.
 */
public class DropAction {
    private final String title;
    private final Consumer<DropEvent> action;

    public DropAction(String title, Consumer<DropEvent> action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void drop(DropEvent event) {
        action.accept(event);
    }
}
