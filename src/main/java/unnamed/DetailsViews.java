/*
 * Builds a text label from a DetailsText. The text is read once when the label is created.
 */
package unnamed;

public class DetailsViews {
    public static UiComponent create(DetailsText details) {
        return TextLabel.of(details.getText());
    }
}
