package unnamed;

public class toggleGroupType extends Component {
    private Component fallback;
    private int selected = -1;

    public static toggleGroupType create() {
        return new toggleGroupType();
    }

    public void setFallback(Component fallback) {
        this.fallback = fallback;
    }

    public void select(int index) {
        selected = index;
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).setVisible(i == index);
        }
        if (index < 0 || index >= getChildren().size()) {
            fallback.setVisible(true);
        }
    }

    public int getSelectedIndex() {
        return selected;
    }

    public Component getSelected() {
        return selected >= 0 && selected < getChildren().size() ? getChildren().get(selected) : fallback;
    }
}
