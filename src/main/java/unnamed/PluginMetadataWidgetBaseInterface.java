/*
 * Adds no members beyond NoteClipMetadataWidgetBaseInterface, which it extends.
 */
package unnamed;

public interface PluginMetadataWidgetBaseInterface extends NoteClipMetadataWidgetBaseInterface {
}
