/*
 * Enum entry that exposes its underlying value.
 */
package unnamed;

public interface EnumEntry {
    Object getValue();
}
