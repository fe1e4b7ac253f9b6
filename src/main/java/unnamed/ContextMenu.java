/*
 * Menu component built from buttons, headers, toggles, separators and nested menus, each appended
 * as a child in call order. create records its first argument, if there is one, under the "owner"
 * key.
 */
package unnamed;

public class ContextMenu extends Component {

    public static ContextMenu create(Object... parts) {
        ContextMenu menu = new ContextMenu();
        // With no arguments the owner is stored as null instead of indexing an empty array.
        menu.put("owner", parts.length == 0 ? null : parts[0]);
        return menu;
    }

    public Component addItem(String text, Runnable action) {
        ButtonWidget item = ButtonWidget.create(text, action);
        add(item);
        return item;
    }

    public void addAction(String text, Runnable action) {
        addItem(text, action);
    }

    public void addHeader(MenuHeader header) {
        add(header);
    }

    public void addToggle(String text, Prop value) {
        ButtonWidget item = ButtonWidget.create(text);
        connect(item.valueProperty(), value);
        // Toggling flips the bound value, and anything other than Boolean.TRUE, including null,
        // becomes true.
        item.setAction(() -> value.set(!Boolean.TRUE.equals(value.get())));
        add(item);
    }

    public void addSeparator() {
        add(new Separator());
    }

    public void addSubmenu(String text, ContextMenu submenu) {
        submenu.setText(text);
        add(submenu);
    }

    public void addAll(java.util.List<? extends Component> items) {
        items.forEach(this::add);
    }
}
