package unnamed;

public class TrackTarget extends com.drarovan.ramona.core.ModelObject implements MappingTarget {
    public static TrackTarget create() {
        return new TrackTarget();
    }
}
