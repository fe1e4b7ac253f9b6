package unnamed;

public class ItemGroup extends Component {

    public static ItemGroup create(Object... parts) {
        return new ItemGroup().with(parts);
    }

    private Component selected;

    public Component addItem(Icon icon, Component item) {
        add(item);
        item.put("icon", icon);
        return item;
    }

    public ItemGroup getSelectionModel() {
        return this;
    }

    public void select(Component item) {
        selected = item;
    }

    public boolean hasSelection() {
        return selected != null;
    }

    public void removeSelected() {
        if (selected != null) {
            remove(selected);
            selected = null;
        }
    }
}
