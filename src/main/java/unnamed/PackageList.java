/*
 * Flat tree model over package entries: the root lists every entry in the order added, and no
 * entry has children.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.PackageEntry;
import java.util.ArrayList;
import java.util.List;

public class PackageList implements TreeView.Model {
    private final List<PackageEntry> entries = new ArrayList<>();

    public void add(PackageEntry entry) {
        entries.add(entry);
    }

    public void clear() {
        entries.clear();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public List<?> children(Object parent) {
        // A null parent means the root and gets the live entry list; any other parent gets an
        // empty list.
        return parent == null ? entries : List.of();
    }
}
