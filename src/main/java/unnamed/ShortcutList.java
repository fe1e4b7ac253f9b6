/*
 * Component that adds each shortcut's action and binding widgets in turn.
 */
package unnamed;

import java.util.List;

public class ShortcutList extends Component {
    private final List<Shortcut> items;

    private ShortcutList(List<Shortcut> items) {
        // Stores the caller's list as given, without copying it. Later changes to that list do not
        // add or remove child widgets.
        this.items = items;
        for (Shortcut s : items) {
            add(s.getAction());
            add(s.getBinding());
        }
    }

    public static ShortcutList of(List<Shortcut> items) {
        return new ShortcutList(items);
    }

    public List<Shortcut> getItems() {
        return items;
    }
}
