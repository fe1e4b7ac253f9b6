/*
 * Field pairing a label that shows a value's string form with a recorded hint, plus an inline
 * flag.
 */
package unnamed;

public class HintField extends Component {
    private final Label label = new Label();

    public static HintField create(DisplayName value, DisplayName hint) {
        HintField f = new HintField();
        f.label.setText(String.valueOf(value));
        f.put("hint", hint);
        // The label's text is set before it is added as the only child.
        f.add(f.label);
        return f;
    }

    public Label getLabel() {
        return label;
    }

    public void setInline(boolean inline) {
        put("inline", inline);
    }
}
