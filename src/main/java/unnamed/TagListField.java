/*
 * Keeps its own list of tags, copied from the constructor argument; getTags returns that internal
 * list, so changes made through it alter this field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TagListField {
    private final List<Tag> tags = new ArrayList<>();

    public TagListField(List<Tag> tags) {
        this.tags.addAll(tags);
    }

    public List<Tag> getTags() {
        return tags;
    }
}
