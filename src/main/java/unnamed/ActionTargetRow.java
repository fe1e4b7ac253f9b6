package unnamed;

public class ActionTargetRow extends AbstractNode {
    public static ActionTargetRow create(Object... parts) {
        return new ActionTargetRow().with(parts);
    }
}
