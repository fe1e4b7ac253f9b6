/*
 * Reports whether it is enabled and creates an action for a document at x, y.
 */
package unnamed;

public interface Command {
    boolean isEnabled();

    Object createAction(Object document, int x, int y);
}
