/*
 * Presents one search result as a row of display properties. Name, subtitle and icon are copied
 * from the item once in the constructor and do not follow later changes to the item. Most other
 * getters derive their answer from the extension of the item's name or from its file location, and
 * several return Boolean flags typed as Object that are true when the matching value is present.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class BrowserDevice {
    private final SearchResultItem item;
    private final Component.Prop name = new Component.Prop(null);
    private final Component.Prop subtitle = new Component.Prop(null);
    private final Component.Prop icon = new Component.Prop(null);
    private final Component.Prop focus = new Component.Prop(null);
    private final ToggleAction filter = new ToggleAction(false);
    private final TagListField tags = new TagListField(List.of());

    public BrowserDevice(SearchResultItem item) {
        this.item = item;
        name.set(item.getName());
        subtitle.set(getExtension());
        icon.set(item.getIcon());
        focus.set(false);
    }

    public SearchResultItem getItem() {
        return item;
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot: "Kick.wav" gives "wav",
     * "a.b.c" gives "c", and a name ending in a dot gives "".
     */
    private String getExtension() {
        int dot = item.getName().lastIndexOf('.');
        return dot < 0 ? "" : item.getName().substring(dot + 1);
    }

    /**
     * Null when the item has no location, which makes getKind, getLocation, hasLocation and
     * getPath report absence.
     */
    private File getFile() {
        return item.getLocation() == null ? null : item.getLocation().getFile();
    }

    public Component.Prop getIcon() {
        return icon;
    }

    public Component.Prop getName() {
        return name;
    }

    public Component.Prop getSubtitle() {
        return subtitle;
    }

    /**
     * Shares the icon property, so the preview and the icon always hold the same value.
     */
    public Component.Prop getPreview() {
        return icon;
    }

    public Component.Prop getFocus() {
        return focus;
    }

    public ToggleAction getFilter() {
        return filter;
    }

    /**
     * Like getCategoryValue, true only when the name has a non-empty extension.
     */
    public Object getDescription() {
        return !getExtension().isEmpty();
    }

    public String getCategory() {
        return getExtension();
    }

    public Object getCategoryValue() {
        return !getExtension().isEmpty();
    }

    public String getCreator() {
        return null;
    }

    public Object getCreatorValue() {
        return false;
    }

    public String getPresetName() {
        return item.getName();
    }

    /**
     * True only when the tag list holds at least one tag; the list starts empty and is reachable
     * through getTagList.
     */
    public Object getTags() {
        return !tags.getTags().isEmpty();
    }

    public TagListField getTagList() {
        return tags;
    }

    /**
     * Only a file that is a directory gets a ContainerKind; plain files and items without a file
     * give null.
     */
    public Object getKind() {
        File file = getFile();
        return file != null && file.isDirectory() ? new ContainerKind() : null;
    }

    /**
     * Returns the parent directory path of the file, or "" when there is no file; File.getParent
     * returns null when the file has no parent.
     */
    public String getLocation() {
        File file = getFile();
        return file == null ? "" : file.getParent();
    }

    public Object hasLocation() {
        return getFile() != null;
    }

    public String getDeviceType() {
        return getExtension();
    }

    /**
     * Returns a Boolean, the same as hasLocation, telling whether the item has a file; it does not
     * return the path itself.
     */
    public Object getPath() {
        return getFile() != null;
    }
}
