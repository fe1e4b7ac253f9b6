package unnamed;

/**
 * An empty interface that adds only a type to its implementers.
 */
public interface FieldWidgetClass {
}
