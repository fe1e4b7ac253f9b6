/*
 * A node holding choices. Iterable parts become ChoiceItems in items, and every other part is
 * added as a child. A ChoiceValue part also adds its buttons to the list and is relabelled
 * whenever a label provider is set.
 */
package unnamed;

public class ChoiceList extends AbstractNode {
    private final java.util.List<ChoiceItem> items = new java.util.ArrayList<>();
    private ChoiceValue value;

    public java.util.List<ChoiceItem> items() {
        return items;
    }

    /**
     * Searches the node's children; the separate items list is not consulted here, and the same
     * holds for get.
     */
    public int indexOf(Choice choice) {
        return children.indexOf(choice);
    }

    public Choice get(int index) {
        return (Choice) children.get(index);
    }

    public static ChoiceList create(Object... parts) {
        ChoiceList list = new ChoiceList();
        for (Object part : parts) {
            if (part instanceof Iterable<?> choices) {
                // Each element becomes a ChoiceItem named by String.valueOf, so a null element
                // gives the name "null".
                choices.forEach(c -> list.items.add(new ChoiceItem(String.valueOf(c))));
            } else {
                list.with(part);
            }
            // A ChoiceValue has already gone through with() in the else branch, since it is not
            // Iterable.
            if (part instanceof ChoiceValue v) {
                list.value = v;
                v.addButtons(list);
            }
        }
        return list;
    }

    @Override
    public void setLabelProvider(Object labels) {
        super.setLabelProvider(labels);
        if (value != null) {
            value.label(this, (LabelProvider) labels);
        }
    }
}
