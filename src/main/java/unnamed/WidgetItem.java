package unnamed;

/**
 * Empty interface declaring nothing, acting only as a type.
 */
public interface WidgetItem {
}
