package unnamed;

public interface Wrappers {
}
