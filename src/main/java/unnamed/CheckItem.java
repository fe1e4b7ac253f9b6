package unnamed;

public class CheckItem extends AbstractNode {
    public static CheckItem create(Object... parts) {
        return new CheckItem().with(parts);
    }

    public Prop getEnabled() {
        return enabledProperty();
    }
}
