package unnamed;

public interface InportList<T> {
}
