package unnamed;

public class ChoiceItem extends NamedValue {
    public ChoiceItem(String name) {
        super(name);
    }

    public String getName() {
        return getText();
    }

    public DisplayName getLabel() {
        return this;
    }
}
