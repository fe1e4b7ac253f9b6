/*
 * Panel that shows one child at a time: show adds the content if it is not yet a child, then makes
 * it the only visible child.
 */
package unnamed;

public class StackPanel extends Component {

    public static StackPanel create(Object... parts) {
        return new StackPanel().with(parts);
    }

    public void setAnimated(boolean value) {
        put("animated", value);
    }

    public void show(Component content) {
        if (!children.contains(content)) {
            add(content);
        }
        for (Component c : children) {
            c.setVisible(c == content);
        }
    }

    @Override
    public void remove(Component child) {
        super.remove(child);
        // If the removed child was visible and no remaining child is visible, the last remaining
        // child is shown; removing the final child shows nothing.
        if (child.isShownVisible() && !children.isEmpty() && children.stream().noneMatch(Component::isShownVisible)) {
            show(children.get(children.size() - 1));
        }
    }
}
