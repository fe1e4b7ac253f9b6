/*
 * Pad button that stores its trigger and level under keys and shows a text label as a child.
 */
package unnamed;

public class PadButton extends Component {
    /**
     * Created with each instance, so the label already exists when create adds it as a child.
     */
    private final TextLabel label = new TextLabel();

    public static PadButton create(Object trigger, Object level) {
        PadButton button = new PadButton();
        button.put("trigger", trigger);
        button.put("level", level);
        button.add(button.label);
        return button;
    }

    public TextLabel getLabel() {
        return label;
    }

    @Override
    public void release() {
        // Releasing always clears the pressed property.
        prop("pressed").set(false);
    }
}
