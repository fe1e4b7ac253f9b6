package unnamed;

public interface Savable {
}
