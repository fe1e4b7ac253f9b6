/*
 * Library entry found by a search and backed by a file location. It derives its title, category
 * and device kind from the file name alone. It also tracks which collection items it has been
 * attached to. The nested subclasses split entries into plain device items and presets, and a
 * preset's device list is read from its file when the file starts with the project document
 * header. Tags are assigned after construction through setTags, as SearchSession does before it
 * filters by field.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.ProjectDocumentReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchResultItem implements ItemHandler, LibraryItem, NoteClipMetadata, ClipboardItem, unnamed.DeviceItem {
    private final String name;
    private final FileLocation location;
    private final boolean deletable;
    /**
     * Collection items this entry is attached to; being a set, attaching the same item twice keeps
     * a single entry.
     */
    private final Set<Item> collections = new HashSet<>();
    /**
     * Starts as an immutable empty list until setTags replaces it.
     */
    private List<Tag> tags = List.of();

    public SearchResultItem(String name, FileLocation location, boolean deletable) {
        this.name = name;
        this.location = location;
        this.deletable = deletable;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        // Strips only the last extension: "kick.wav" gives "kick" and "a.b.c" gives "a.b", while a
        // name with no dot is returned whole.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    @Override
    public String getCreator() {
        try {
            // Uses the file system owner of the file as the creator and returns empty text when
            // there is no location or file, or when the owner cannot be read.
            return location == null || location.getFile() == null ? "" : Files.getOwner(location.getFile().toPath()).getName();
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getDescription() {
        return "";
    }

    public String getCategory() {
        // Takes the text after the last dot, so "pad.nitro" gives "nitro"; a name without a dot
        // gives empty text.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public LibraryDeviceKind getDeviceType() {
        // The sample check comes first, then the case-sensitive ".nitro" suffix, and everything
        // else counts as native; only the name is examined.
        return com.drarovan.flt.app.ProjectDevice.isSample(name) ? LibraryDeviceKind.SAMPLER : name.endsWith(".nitro") ? LibraryDeviceKind.NITRO : LibraryDeviceKind.NATIVE;
    }

    public String getComment() {
        return "";
    }

    public FileLocation getLocation() {
        return location;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public Icon getIcon() {
        return null;
    }

    public String getImagePath() {
        return null;
    }

    public double getImageScale() {
        return 1.0;
    }

    public Thumbnail loadThumbnail() throws IOException {
        String path = getImagePath();
        // A null or empty image path gives null without touching the disk; otherwise the whole
        // file is read into memory and I/O errors propagate.
        return path == null || path.isEmpty() ? null : new Thumbnail(Files.readAllBytes(Path.of(path)));
    }

    public boolean supportsCollections() {
        return true;
    }

    @Override
    public boolean accepts(Item item) {
        // True only for items added through attach and not since removed through detach.
        return collections.contains(item);
    }

    @Override
    public void attach(Item item) {
        collections.add(item);
    }

    @Override
    public void detach(Item item) {
        collections.remove(item);
    }

    /**
     * Entry for a file that is neither a sample nor a recognised project document; it adds the
     * device clipboard item interface to the base entry.
     */
    public static class DeviceItem extends SearchResultItem implements com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardItem {
        public DeviceItem(String name, FileLocation location, boolean deletable) {
            super(name, location, deletable);
        }
    }

    /**
     * Entry for a file recognised as a project document, carrying the device entries read from it.
     */
    public static class Preset extends DeviceItem implements DeviceMetadataItem {
        private final List<ProjectDocumentReader.DeviceEntry> devices;

        public Preset(String name, FileLocation location, boolean deletable, List<ProjectDocumentReader.DeviceEntry> devices) {
            super(name, location, deletable);
            this.devices = devices;
        }

        public static List<ProjectDocumentReader.DeviceEntry> devicesOf(File file) {
            try (InputStream in = new FileInputStream(file)) {
                // Compares the first header-length bytes with the expected header before any
                // parsing, so files of other formats are rejected without being parsed; a file
                // shorter than the header reads fewer bytes and fails the comparison.
                return Arrays.equals(in.readNBytes(ProjectDocumentReader.HEADER.length()), ProjectDocumentReader.HEADER.getBytes()) ? new ProjectDocumentReader(file).getDevices() : null;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        public String getDevice() {
            // Joins the device names with a comma and a space, so devices named A and B give "A,
            // B".
            return String.join(", ", devices.stream().map(ProjectDocumentReader.DeviceEntry::name).toList());
        }
    }
}
