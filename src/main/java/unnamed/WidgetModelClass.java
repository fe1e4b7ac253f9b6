package unnamed;

public interface WidgetModelClass {
}
