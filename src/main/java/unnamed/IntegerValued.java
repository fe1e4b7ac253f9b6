/*
 * Exposes a value as a primitive int.
 */
package unnamed;

public interface IntegerValued {
    int getIntegerValue();
}
