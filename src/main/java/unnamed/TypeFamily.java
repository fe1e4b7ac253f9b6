/*
 * Single-method interface that maps a ValueType to a ValueType under a given setting object.
 */
package unnamed;

public interface TypeFamily {
    ValueType map(Object setting, ValueType type);
}
