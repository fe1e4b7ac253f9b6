/*
 * Interface extending NoteClipMetadataWidgetBaseInterface without adding members.
 */
package unnamed;

public interface SongMetadataWidgetBaseInterface extends NoteClipMetadataWidgetBaseInterface {
}
