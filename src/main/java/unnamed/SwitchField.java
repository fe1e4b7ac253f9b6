package unnamed;

public class SwitchField extends AbstractNode {
    public static SwitchField create(Object... parts) {
        return new SwitchField().with(parts);
    }
}
