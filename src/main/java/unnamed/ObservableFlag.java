/*
 * Property that starts as false and returns itself as its own value.
 */
package unnamed;

public class ObservableFlag extends Component.Prop {
    public ObservableFlag() {
        super(null);
        set(false);
    }

    public Component.Prop getValue() {
        return this;
    }
}
