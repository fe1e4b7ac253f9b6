/*
 * A choice-widget builder. Its one-argument factory fills the enum items from a setting and binds
 * the widget's value to that same setting. Options and the interactive flag are stored as
 * component properties.
 */
package unnamed;

public class ChoiceBuilder extends ChoiceWidget {
    public static ChoiceBuilder create() {
        return new ChoiceBuilder();
    }

    public static ChoiceWidget create(Object setting) {
        ChoiceBuilder choice = new ChoiceBuilder();
        choice.setEnumItems(setting);
        choice.bind(choice.valueProperty(), setting);
        return choice;
    }

    public void setOptions(Object options) {
        put("choices", options);
    }

    public void setInteractive(boolean interactive) {
        put("interactive", interactive);
    }
}
