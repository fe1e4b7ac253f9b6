package unnamed;

public interface Indexed {
}
