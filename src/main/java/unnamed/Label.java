package unnamed;

/**
 * Label component with many factory names that all build through with(parts); of and forName also
 * pass the result through named. The setters store values as settings. setKey resolves translated
 * text by reflection, while setValue and setTextTransform update the shown text directly.
 */
public class Label extends Component {

    public static Label caption(Object... parts) {
        return new Label().with(parts);
    }

    public static Label create(Object... parts) {
        return new Label().with(parts);
    }

    public static Label createPlain(Object... parts) {
        return new Label().with(parts);
    }

    public static Label createText(Object... parts) {
        return new Label().with(parts);
    }

    public static Label createTranslated(Object... parts) {
        return new Label().with(parts);
    }

    public Prop getBinding() {
        return prop("binding");
    }

    public Prop highlightedProperty() {
        return prop("highlighted");
    }

    public static Label multiline(Object... parts) {
        return new Label().with(parts);
    }

    /**
     * Unlike most factories here, the built label and the same parts also go through named.
     */
    public static Label of(Object... parts) {
        return named(new Label().with(parts), parts);
    }

    public static Label ofText(Object... parts) {
        return new Label().with(parts);
    }

    public static Label plain(Object... parts) {
        return new Label().with(parts);
    }

    public void setKey(Object value) {
        put("key", value);
        // The Translations class is looked up by name at run time, and its static get(String)
        // supplies the text.
        try {
            setText(Class.forName("unnamed.Translations").getMethod("get", String.class).invoke(null, String.valueOf(value)));
        } catch (ReflectiveOperationException e) {
            setText(value);
        }
    }

    public void setTextAlign(float value) {
        put("textAlign", value);
    }

    public void setTextColor(Object value) {
        put("textColor", value);
    }

    public void setValue(Object value) {
        put("value", value);
        // A ValueModel's non-null name or a DisplayName's value becomes the shown text; any other
        // value leaves it unchanged.
        if (value instanceof ValueModel m && m.getName() != null) {
            shownText = m.getName();
        } else if (value instanceof DisplayName d) {
            shownText = String.valueOf(d.getValue());
        }
    }

    public static Label text(Object... parts) {
        return new Label().with(parts);
    }

    public Prop textColorProperty() {
        return prop("textColor");
    }

    public static Label title(Object... parts) {
        return new Label().with(parts);
    }

    public static Label value(Object... parts) {
        return new Label().with(parts);
    }

    public static Label withText(Object... parts) {
        return new Label().with(parts);
    }

    public static Label columnHeader(Object... parts) {
        return new Label().with(parts);
    }

    public void setLabelStyle(Object value) {
        put("labelStyle", value);
    }

    public static Label forName(Object... parts) {
        return named(new Label().with(parts), parts);
    }

    public static Label ofName(Object... parts) {
        return new Label().with(parts);
    }

    /**
     * Connects textProperty to the source instead of setting the text once.
     */
    public static Label observing(TextSource source) {
        Label label = new Label();
        connect(label.textProperty(), source);
        return label;
    }

    public static Label header(Object... parts) {
        return new Label().with(parts);
    }

    public void setTextTransform(java.util.function.UnaryOperator<String> transform) {
        put("textTransform", transform);
        // The transform is applied once to the text already shown; a null shown text is left
        // alone.
        if (shownText != null) {
            shownText = transform.apply(shownText);
        }
    }
}
