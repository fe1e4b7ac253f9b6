/*
 * Abstract model object with no members of its own.
 */
package unnamed;

public abstract class ObjectState extends ModelObject {
}
