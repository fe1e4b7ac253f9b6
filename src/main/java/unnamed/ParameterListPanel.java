/*
 * Shows a ParameterList as one Label per visible item. The label text comes from String.valueOf,
 * so a null item reads "null".
 */
package unnamed;

import java.util.List;

public class ParameterListPanel extends Component {
    private ParameterList parameters;

    public static ParameterListPanel create() {
        return new ParameterListPanel();
    }

    public void setParameters(ParameterList parameters) {
        this.parameters = parameters;
    }

    @Override
    public List<Component> getChildren() {
        // The children are rebuilt on every call, so a change to the filter or order appears the
        // next time they are requested.
        children.clear();
        if (parameters != null) {
            for (Object p : parameters.getVisible()) {
                Label label = new Label();
                label.setText(String.valueOf(p));
                add(label);
            }
        }
        return children;
    }
}
