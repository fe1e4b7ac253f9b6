/*
 * Extends ModelAccessor and adds no members of its own.
 */
package unnamed;

public interface PresetAccessor extends ModelAccessor {
}
