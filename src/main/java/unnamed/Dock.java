/*
 * Component that nests one content component inside an inner Group, itself added to the dock;
 * getPanel returns that group.
 */
package unnamed;

public class Dock extends Component {
    private final Group panel = Group.create();

    public static Dock create(Component content) {
        Dock dock = new Dock();
        dock.panel.add(content);
        dock.add(dock.panel);
        return dock;
    }

    public Group getPanel() {
        return panel;
    }
}
