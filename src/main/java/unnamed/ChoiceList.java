package unnamed;

public class ChoiceList extends AbstractNode {
    private final java.util.List<ChoiceItem> items = new java.util.ArrayList<>();

    public java.util.List<ChoiceItem> items() {
        return items;
    }

    public static ChoiceList create(Object... parts) {
        return new ChoiceList().with(parts);
    }
}
