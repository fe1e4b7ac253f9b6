package unnamed;

public interface EntityType {
}
