/*
 * Progress component in which indeterminate is stored as a named entry and progress is the
 * component's value property.
 */
package unnamed;

public class ProgressView extends Component {
    public static ProgressView create() {
        return new ProgressView();
    }

    public void setIndeterminate(boolean indeterminate) {
        put("indeterminate", indeterminate);
    }

    public Prop getProgress() {
        return valueProperty();
    }
}
