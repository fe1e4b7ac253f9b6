/*
 * Model accessor type that adds no members.
 */
package unnamed;

public interface ModelObjectType extends ModelAccessor {
}
