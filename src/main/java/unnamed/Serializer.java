/*
 * Menu-like node that builds its content by appending child nodes: labelled items, toggles,
 * separators, headers, submenus and name-value lines. Every add method appends at the end, so the
 * order of calls is the display order.
 */
package unnamed;

public class Serializer extends AbstractNode {
    public static Serializer create(Component owner) {
        Serializer menu = new Serializer();
        // The owner component is stored as a setting, not attached as a parent.
        menu.put("owner", owner);
        return menu;
    }

    public static Serializer create(Object... parts) {
        return new Serializer().with(parts);
    }

    public void perform(ActionPerformer target, Object actionId) {
        target.performAction(actionId);
    }

    public Component addItem(String label, Runnable action) {
        Component item = AbstractNode.create(label, action);
        add(item);
        return item;
    }

    public Component addToggle(String label, Object toggle) {
        Component item = AbstractNode.create(label, toggle);
        add(item);
        return item;
    }

    public Component addAction(Object target, Object action) {
        // Only a ParamKey action gets a runnable; any other action produces an item labelled with
        // its string form and no action.
        Component item = AbstractNode.create(String.valueOf(action), action instanceof ParamKey key ? (Runnable) key::run : null);
        add(item);
        return item;
    }

    public void addSeparator() {
        // A separator is a node labelled with a single dash.
        add(AbstractNode.create("-"));
    }

    public void addHeader(Object header) {
        // Turns an object header into text; for a String argument, the String overload at the end
        // of the class is chosen instead.
        add(AbstractNode.create(String.valueOf(header)));
    }

    public void addSection(String title) {
        addHeader(title);
    }

    public void addSubmenu(String label, Serializer submenu) {
        // The submenu's text is overwritten with the label before the submenu is appended.
        submenu.setText(label);
        add(submenu);
    }

    public void startInstance() {
        add(AbstractNode.create());
    }

    public void beginGroup() {
        add(AbstractNode.create());
    }

    public void writeLabel(String label) {
        add(AbstractNode.create(label));
    }

    public void writeValue(Object value) {
        add(AbstractNode.create(String.valueOf(Component.valueOf(value))));
    }

    public void writeSection(String title, Object value) {
        writeValue(title, value);
    }

    public void writeValue(String name, Object value) {
        // Produces one line made of the name, a colon, a space and the value's text.
        add(AbstractNode.create(name + ": " + Component.valueOf(value)));
    }

    public void addHeader(String text) {
        add(AbstractNode.create(text));
    }
}
