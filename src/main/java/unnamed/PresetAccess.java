/*
 * Interface with no members, used only as a marker type.
 */
package unnamed;

public interface PresetAccess {
}
