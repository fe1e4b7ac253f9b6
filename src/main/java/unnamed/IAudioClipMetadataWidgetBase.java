/*
 * Adds a note-clip metadata library accessor and a copy method to the device metadata contract.
 */
package unnamed;

public interface IAudioClipMetadataWidgetBase extends IDeviceMetadataWidgetBase {
    NoteClipMetadataLibrary getNoteClipMetadataLibrary();

    NoteClipMetadataWidget copyNoteClipMetadataWidget();
}
