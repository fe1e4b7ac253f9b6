/*
 * Predicate that keeps items whose status the filter type accepts and whose name contains the
 * filter text, with case ignored on both sides.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MediaFile;
import com.drarovan.flt.document.core.iface.MediaFileItem;
import java.util.function.Predicate;

public class MediaFilter implements Predicate<Object> {
    private final String text;
    private final MediaFilterType type;

    public MediaFilter(Object text, MediaFilterType type) {
        // Null text and null type are normalized here, and the null type becomes ALL, which
        // accepts any status.
        this.text = text == null ? "" : text.toString().toLowerCase();
        this.type = type == null ? MediaFilterType.ALL : type;
    }

    @Override
    public boolean test(Object item) {
        // A MediaFileItem supplies its media file and its own name, and any other item must be a
        // MediaFile.
        MediaFile file = item instanceof MediaFileItem folder ? folder.getMediaFile() : (MediaFile) item;
        String name = item instanceof MediaFileItem folder ? folder.getName() : file.getName();
        return type.accepts(file.getStatus()) && name.toLowerCase().contains(text);
    }
}
