/*
 * Supplies an action list through createActions.
 */
package unnamed;

public interface ActionProvider {
    com.drarovan.ramona.core.ActionList createActions();
}
