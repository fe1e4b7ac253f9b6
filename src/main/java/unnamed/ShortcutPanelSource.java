/*
 * Marker interface with no members, used to tag shortcut panel sources.
 */
package unnamed;

public interface ShortcutPanelSource {

}
