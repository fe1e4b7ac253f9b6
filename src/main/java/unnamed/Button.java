/*
 * A component whose factory sets the button text to the given title.
 */
package unnamed;

public class Button extends Component {
    public static Button withTitle(String title) {
        Button button = new Button();
        button.setText(title);
        return button;
    }
}
