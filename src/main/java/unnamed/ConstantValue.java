/*
 * Integer-valued object that always returns the int given at construction.
 */
package unnamed;

public class ConstantValue implements IntegerValued {
    private final int value;

    public ConstantValue(int value) {
        this.value = value;
    }

    public int getIntegerValue() {
        return value;
    }
}
