/*
 * Small label component whose getTextTarget returns its text property for binding.
 */
package unnamed;

public class SmallLabel extends Component {
    public static SmallLabel create() {
        return new SmallLabel();
    }

    public Prop getTextTarget() {
        return textProperty();
    }
}
