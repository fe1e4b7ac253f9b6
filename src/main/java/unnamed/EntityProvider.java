package unnamed;

public interface EntityProvider {
}
