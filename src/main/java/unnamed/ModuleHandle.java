/*
 * Adds no members to ObjectHandle; it only provides a separate type.
 */
package unnamed;

public interface ModuleHandle extends ObjectHandle
{
}
