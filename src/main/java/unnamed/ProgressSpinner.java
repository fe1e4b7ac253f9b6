/*
 * Component that stores its spinning state as its shown value.
 */
package unnamed;

public class ProgressSpinner extends Component {
    public static ProgressSpinner create() {
        return new ProgressSpinner();
    }

    public void setSpinning(boolean spinning) {
        setShownValue(spinning);
    }
}
