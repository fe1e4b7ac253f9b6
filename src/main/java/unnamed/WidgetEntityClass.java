package unnamed;

/**
 * Marker interface with no methods; implementers gain only the type.
 */
public interface WidgetEntityClass {
}
