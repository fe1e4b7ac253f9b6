package unnamed;

public interface ItemColorProvider {
}
