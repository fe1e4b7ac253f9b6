/*
 * Builds a Label for a text source, with a highlight range attached.
 */
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static Component create(TextSource source, TextHighlight highlight) {
        Label label = Label.create();
        // Only a StaticText source supplies text; any other source, or null, leaves the text null.
        label.setText(source instanceof StaticText text ? text.text() : null);
        label.put("highlight", highlight);
        return label;
    }
}
