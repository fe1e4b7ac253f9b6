/*
 * Flat tree model: the root, passed as null, has the list's files as its children, and every other
 * node has none.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MediaFileList;
import java.util.List;

public class MediaFileTreeModel implements TreeView.Model {
    private final MediaFileList files;

    public MediaFileTreeModel(MediaFileList files) {
        this.files = files;
    }

    @Override
    public List<?> children(Object parent) {
        return parent == null ? files.getFiles() : List.of();
    }
}
