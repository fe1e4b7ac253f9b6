/*
 * A named choice entry whose name and string value both come from its text; an optional integer is
 * kept apart. It matches a node reference by type and name, writes itself as one XML element, and
 * acts as its own display label.
 */
package unnamed;

public class ChoiceItem extends NamedValue implements ChoiceOption {
    public ChoiceItem findChild(Class type, NodeRef ref) {
        // Returns this only when it is an instance of type, ref is non-null and the names are
        // equal; otherwise returns null.
        return type.isInstance(this) && ref != null && getName().equals(ref.getName()) ? this : null;
    }

    void writeTo(XmlWriter writer) {
        writer.writeElement(XmlElement.create(getName(), getValue()));
    }

    @Override
    public String getValue() {
        return getText();
    }

    @Override
    public boolean requiresHeader() {
        return false;
    }

    private int value;

    public ChoiceItem(String name) {
        super(name);
    }

    public ChoiceItem(String name, int value) {
        super(name);
        this.value = value;
    }

    public int value() {
        return value;
    }

    public String getName() {
        return getText();
    }

    public DisplayName getLabel() {
        return this;
    }
}
