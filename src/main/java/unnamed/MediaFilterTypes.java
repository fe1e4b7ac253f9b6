/*
 * Returns all filter types in declaration order as an immutable list.
 */
package unnamed;

import java.util.List;

public class MediaFilterTypes {
    public static List<MediaFilterType> all() {
        return List.of(MediaFilterType.values());
    }
}
