/*
 * A list-style choice component. Items and the label provider are kept in plain fields. The
 * drop-down flag and the current selection are stored as component properties, the selection under
 * "selected".
 */
package unnamed;

import java.util.List;

public class ChoiceBox extends Component {
    private List<?> items = List.of();
    private LabelProvider labelProvider;

    public static ChoiceBox create(boolean dropDown) {
        ChoiceBox box = new ChoiceBox();
        box.put("dropDown", dropDown);
        return box;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public void setSelection(Prop selection) {
        // Reads the given Prop's value once and stores it; later changes to that Prop are not
        // followed.
        selectedProperty().set(selection.get());
    }

    public Prop selectedProperty() {
        return prop("selected");
    }
}
