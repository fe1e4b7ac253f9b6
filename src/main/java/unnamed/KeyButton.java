package unnamed;

/**
 * Button-like component whose text is the string form of the label, with an optional minimum width
 * setting.
 */
public class KeyButton extends Component {
    public static KeyButton of(DisplayName label) {
        KeyButton b = new KeyButton();
        b.setText(String.valueOf(label));
        return b;
    }

    public void setMinWidth(int width) {
        put("minWidth", width);
    }
}
