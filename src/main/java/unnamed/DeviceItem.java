package unnamed;

import java.util.List;

/**
 * Describes a library device for display and search: text fields, a device type as an enum value,
 * and tags.
 */
public interface DeviceItem
{
    String getTitle();

    String getDescription();

    String getCreator();

    String getCategory();

    com.drarovan.ramona.core.EnumValue getDeviceType();

    String getComment();

    List<Tag> getTags();
}
