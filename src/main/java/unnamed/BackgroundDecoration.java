/*
 * Wraps one content component and stores a RoundedBackground under the "background" key. It also
 * exposes a prop that marks the decoration as dimmed.
 */
package unnamed;

public class BackgroundDecoration extends Component {
    /**
     * Only Boolean.TRUE sets the shown value to "dimmed". Any other value, including null, clears
     * it.
     */
    private final Prop dimmed = new Prop(v -> setShownValue(Boolean.TRUE.equals(v) ? "dimmed" : null));

    public static BackgroundDecoration create(Component content, RoundedBackground background) {
        BackgroundDecoration decoration = new BackgroundDecoration();
        decoration.put("background", background);
        decoration.add(content);
        return decoration;
    }

    public Prop dimmedTarget() {
        return dimmed;
    }
}
