/*
 * Creates text labels either from loose parts or by connecting their text property to a source.
 */
package unnamed;

public class LabelWidget extends Component {
    public void setFill(Fill fill) {
        put("fill", fill);
    }


    public static LabelWidget create(Object... parts) {
        return new LabelWidget().with(parts);
    }

    /**
     * Uses text when valueOf(text) is non-null and defaultText otherwise; the choice is made once,
     * at creation, not on later changes.
     */
    public static LabelWidget create(TextSource text, TextSource defaultText) {
        LabelWidget label = new LabelWidget();
        connect(label.textProperty(), valueOf(text) != null ? text : defaultText);
        return label;
    }

    public static LabelWidget of(Object... parts) {
        return new LabelWidget().with(parts);
    }

    public Component getAppearance() {
        return this;
    }

    public static LabelWidget ofText(Object... parts) {
        return new LabelWidget().with(parts);
    }

    /**
     * Connects the new label's text property straight to the given property, with no part list.
     */
    public static LabelWidget ofValue(Component.Prop value) {
        LabelWidget label = new LabelWidget();
        connect(label.textProperty(), value);
        return label;
    }
}
