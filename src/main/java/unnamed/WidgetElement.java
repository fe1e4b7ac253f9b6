package unnamed;

/**
 * Marker interface declaring nothing beyond the type itself.
 */
public interface WidgetElement {
}
