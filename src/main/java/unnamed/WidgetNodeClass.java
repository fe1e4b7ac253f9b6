package unnamed;

/**
 * Marker interface declaring nothing; implementers gain only the type.
 */
public interface WidgetNodeClass {
}
