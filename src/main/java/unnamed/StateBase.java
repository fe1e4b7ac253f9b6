/*
 * Declares an abstract ModelObject subtype with no members of its own, so subclasses inherit
 * everything from ModelObject.
 */
package unnamed;

public abstract class StateBase extends ModelObject {
}
