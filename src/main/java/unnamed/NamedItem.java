/*
 * Item that reports whether it is the none entry and exposes its label.
 */
package unnamed;

public interface NamedItem {
    boolean isNone();

    DisplayName getLabel();
}
