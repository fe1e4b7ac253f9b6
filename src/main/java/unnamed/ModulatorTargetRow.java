package unnamed;

public class ModulatorTargetRow extends AbstractNode {
    public static ModulatorTargetRow create(Object... parts) {
        return new ModulatorTargetRow().with(parts);
    }
}
