package unnamed;

import java.util.List;

/**
 * Device metadata for browsing, adding an icon, description, device name, creator, category and
 * tags.
 */
public interface DeviceMetadataItem extends DeviceMetadata {
    Icon getIcon();

    String getDescription();

    String getDevice();

    String getCreator();

    String getCategory();

    List<Tag> getTags();
}
