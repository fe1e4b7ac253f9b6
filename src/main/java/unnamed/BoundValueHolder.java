/*
 * Prop that starts with an initial int value. The source argument is not kept.
 */
package unnamed;

public class BoundValueHolder extends Component.Prop implements ValueHolder {
    public BoundValueHolder(Object source, int initial) {
        super(null);
        set(initial);
    }
}
