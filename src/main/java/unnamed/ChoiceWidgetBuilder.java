/*
 * A component that keeps a target reference, a choice model and a label provider. The placeholder
 * is both stored and shown as the component's text. labelOf maps an item to its display label
 * through the provider.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectReference;

public class ChoiceWidgetBuilder extends Component {
    private final ObjectReference target;
    private final ChoiceModel choices;
    private String placeholder;
    private LabelProvider labelProvider;

    private ChoiceWidgetBuilder(ObjectReference target, ChoiceModel choices) {
        this.target = target;
        this.choices = choices;
    }

    public static ChoiceWidgetBuilder create(ObjectReference target, ChoiceModel choices) {
        return new ChoiceWidgetBuilder(target, choices);
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        setText(placeholder);
    }

    public void setLabelProvider(LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    public DisplayName labelOf(Object item) {
        // Requires setLabelProvider first; with no provider set, labelProvider is null and this
        // call throws NullPointerException.
        return labelProvider.getLabel(item);
    }

    public ChoiceModel getChoices() {
        return choices;
    }
}
