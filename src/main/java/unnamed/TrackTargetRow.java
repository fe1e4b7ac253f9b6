package unnamed;

public class TrackTargetRow extends AbstractNode {
    public static TrackTargetRow create(Object... parts) {
        return new TrackTargetRow().with(parts);
    }
}
