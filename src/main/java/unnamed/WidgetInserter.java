package unnamed;

public interface WidgetInserter {
}
