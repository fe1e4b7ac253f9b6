package unnamed;

public interface CellFactory {
}
