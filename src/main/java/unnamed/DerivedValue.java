/*
 * Property whose get always returns the subclass's getValue result.
 */
package unnamed;

public abstract class DerivedValue extends Component.Prop {
    protected DerivedValue() {
        super(null);
    }

    public abstract Object getValue();

    @Override
    public Object get() {
        return getValue();
    }
}
