/*
 * Attribute that exposes a single value.
 */
package unnamed;

public interface AttributeValue {
    Object getValue();
}
