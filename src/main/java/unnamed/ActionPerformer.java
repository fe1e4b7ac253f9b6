/*
 * Performs an action by its id and returns a boolean result.
 */
package unnamed;

public interface ActionPerformer {
    boolean performAction(Object id);
}
