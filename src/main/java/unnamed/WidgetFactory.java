package unnamed;

public interface WidgetFactory {
}
