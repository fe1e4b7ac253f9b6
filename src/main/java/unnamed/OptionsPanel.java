/*
 * Panel built from parts that also gets one ChoiceButtons group for each BounceOptions part.
 */
package unnamed;

public class OptionsPanel extends Component {
    public static OptionsPanel create(Object... parts) {
        OptionsPanel panel = new OptionsPanel().with(parts);
        for (Object part : parts) {
            // The buttons are added after with has applied all parts, in the order the
            // BounceOptions parts appear.
            if (part instanceof BounceOptions options) {
                panel.add(ChoiceButtons.create(options.settings()));
            }
        }
        return panel;
    }
}
