/*
 * Container that shows exactly one child at a time.
 */
package unnamed;

public class SideLayout extends Component {
    public static SideLayout create() {
        return new SideLayout();
    }

    /**
     * Any index outside the child range hides every child.
     */
    public void setRowIndex(int index) {
        for (int i = 0; i < getChildren().size(); i++) {
            getChildren().get(i).setVisible(i == index);
        }
    }
}
