/*
 * Exposes a single string value through getValue.
 */
package unnamed;

public interface StringProperty {
    String getValue();
}
