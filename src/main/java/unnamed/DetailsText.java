/*
 * Supplies one text string, which DetailsViews turns into a text label.
 */
package unnamed;

public interface DetailsText {
    String getText();
}
