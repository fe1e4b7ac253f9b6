/*
 * Property abstraction that exposes only a text label.
 */
package unnamed;

public interface NitroProperty {
    String getLabel();
}
