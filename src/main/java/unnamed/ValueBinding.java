/*
 * An AndValue over the given operands whose getIconName wraps String.valueOf of the item, which is
 * "null" for null, in a NamedValue.
 */
package unnamed;

public class ValueBinding extends AndValue implements ChildAccess {
    public ValueBinding(Object... operands) {
        super(operands);
    }

    @Override
    public DisplayName getIconName(Object item) {
        return new NamedValue(String.valueOf(item));
    }
}
