/*
 * A text input component configured through parts and keyed properties.
 */
package unnamed;

public class TextField extends Component {

    public static TextField create(Object... parts) {
        return new TextField().with(parts);
    }

    public void setPlaceholder(Object value) {
        put("placeholder", value);
    }

    /**
     * Stored under the key "submit".
     */
    public void setOnSubmit(java.util.function.Consumer<Object> handler) {
        put("submit", handler);
    }

    public Style getStyle() {
        return style();
    }

    public void setAppearance(Object value) {
        put("appearance", value);
    }

    /**
     * Returns the shown text rather than reading the text property.
     */
    public String getText() {
        return shownText;
    }

    public static TextField forText(Object... parts) {
        TextField field = named(new TextField().with(parts), parts);
        for (Object part : parts) {
            // Each DisplayName among the parts gets its own listener, so the field's text is
            // copied into every one of them.
            if (part instanceof DisplayName name) {
                field.textProperty().addListener(v -> {
                    // Both sides go through String.valueOf, so null compares as the text "null".
                    // The write is skipped when the two already match.
                    if (!String.valueOf(v).equals(String.valueOf(name.getValue()))) {
                        name.setValue(String.valueOf(v));
                    }
                });
            }
        }
        return field;
    }
}
