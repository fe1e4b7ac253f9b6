package unnamed;

public interface CellFactory {
    Component createWidget(Object item);
}
