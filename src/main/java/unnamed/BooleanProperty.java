/*
 * Describes a property through an id, flags and a value.
 */
package unnamed;

public interface BooleanProperty {
    String getId();

    int flags();

    Object value();
}
