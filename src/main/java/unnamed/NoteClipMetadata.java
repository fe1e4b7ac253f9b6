/*
 * Metadata source exposing a title, a creator and a list of tags.
 */
package unnamed;

import java.util.List;

public interface NoteClipMetadata extends MetadataSource {
    String getTitle();

    String getCreator();

    List<Tag> getTags();
}
