package unnamed;

public interface ModelObjectType {
}
