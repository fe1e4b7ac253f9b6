/*
 * Indexed list of PanelOwners, with add-by-name, duplicate and remove operations.
 */
package unnamed;

import java.util.List;

public interface PanelList {
    int size();

    PanelOwner get(int index);

    List<PanelOwner> items();

    void addNew(String name);

    void duplicate(PanelOwner panel);

    void remove(PanelOwner panel);
}
