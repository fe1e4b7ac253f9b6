/*
 * Interface with no members that exists solely as a type.
 */
package unnamed;

public interface NoteClipMetadataWidgetInterface {
}
