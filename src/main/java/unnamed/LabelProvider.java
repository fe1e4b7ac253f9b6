/*
 * Maps any item to the DisplayName shown as its label.
 */
package unnamed;

public interface LabelProvider {
    DisplayName getLabel(Object item);
}
