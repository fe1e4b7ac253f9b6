/*
 * Action subtype that adds no members of its own.
 */
package unnamed;

public interface ActionBinding extends Action {
}
