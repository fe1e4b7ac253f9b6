package unnamed;

public interface InsertionPoint {
}
