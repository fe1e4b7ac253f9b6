package unnamed;

public interface InspectorHost {
}
