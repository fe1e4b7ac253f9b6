/*
 * Shows the child at one index and hides all the others. An optional fallback component is shown
 * when the index is out of range.
 */
package unnamed;

public class toggleGroupType extends Component {
    private Component fallback;

    public static toggleGroupType create() {
        return new toggleGroupType();
    }

    public void setFallback(Component fallback) {
        this.fallback = fallback;
    }

    public void select(int index) {
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).setVisible(i == index);
        }
        // For example, with three children, select(-1) or select(3) hides all three and then shows
        // the fallback, if one is set.
        if ((index < 0 || index >= getChildren().size()) && fallback != null) {
            fallback.setVisible(true);
        }
    }
}
