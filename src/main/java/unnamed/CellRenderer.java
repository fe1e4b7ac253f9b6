/*
 * Turns a value into its display string.
 */
package unnamed;

public interface CellRenderer {
    String render(Object value);
}
