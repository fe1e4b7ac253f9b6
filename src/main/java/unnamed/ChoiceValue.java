/*
 * A property holding one selected choice. addButtons makes one button per choice that sets the
 * value when clicked and shows whether its choice is current. label then relabels the owner's
 * first children in choice order.
 */
package unnamed;

public class ChoiceValue extends Component.Prop {
    private final java.util.List<?> choices;

    public ChoiceValue(Object value) {
        this(value, java.util.List.of());
    }

    public ChoiceValue(Object value, java.util.List<?> choices) {
        super(null);
        this.choices = choices;
        set(value);
    }

    void addButtons(Component owner) {
        for (Object choice : choices) {
            ButtonWidget button = ButtonWidget.create(String.valueOf(choice), () -> set(choice));
            // Sets the shown state for the current value now; the listener added next only handles
            // later changes.
            button.setShownValue(choice.equals(get()));
            addListener(v -> button.setShownValue(choice.equals(v)));
            owner.add(button);
        }
    }

    void label(Component owner, LabelProvider labels) {
        for (int i = 0; i < choices.size(); i++) {
            // Relies on the owner's first choices.size() children being these buttons in order, as
            // addButtons adds them. A provider set before the buttons exist would hit other
            // children.
            owner.getChildren().get(i).setText(labels.getLabel(choices.get(i)));
        }
    }
}
