/*
 * Component that stores read-only and line-wrap flags; getView returns the component itself, so
 * one object serves as both model and view.
 */
package unnamed;

public class TreeModel extends Component {
    private boolean readOnly;
    private boolean wrapLines;

    public static TreeModel create() {
        return new TreeModel();
    }

    public TreeModel getView() {
        return this;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setWrapLines(boolean wrapLines) {
        this.wrapLines = wrapLines;
    }
}
