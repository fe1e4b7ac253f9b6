/*
 * Value model fixed at its constructor value, because setValue ignores every write.
 */
package unnamed;

public class IntConstant extends ValueModel {
    public IntConstant(int value) {
        super(value);
    }

    @Override
    public void setValue(Object value) {
    }
}
