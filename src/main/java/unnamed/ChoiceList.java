package unnamed;

public class ChoiceList extends AbstractNode {
    public static ChoiceList create(Object... parts) {
        return new ChoiceList().with(parts);
    }
}
