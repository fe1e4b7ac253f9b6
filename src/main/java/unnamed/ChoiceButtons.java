/*
 * A button-group component built from arbitrary parts. A ChoiceValue among the parts becomes the
 * group's value and adds one button per choice. A label provider set later relabels those buttons.
 */
package unnamed;

public class ChoiceButtons extends Component {
    private ChoiceValue value;

    public static ChoiceButtons create(Object... parts) {
        // If several parts are ChoiceValues, each adds its own buttons, but only the last is kept
        // in value for relabelling.
        ChoiceButtons buttons = new ChoiceButtons().with(parts);
        for (Object part : parts) {
            if (part instanceof ChoiceValue v) {
                buttons.value = v;
                v.addButtons(buttons);
            }
        }
        return buttons;
    }

    @Override
    public void setLabelProvider(Object labels) {
        super.setLabelProvider(labels);
        if (value != null) {
            value.label(this, (LabelProvider) labels);
        }
    }
}
