package unnamed;

/**
 * create makes a ValueBox and connects its value property to the given numeric value.
 */
public interface HeaderSpec {
    static ValueBox create(NumericValue value) {
        ValueBox box = ValueBox.create();
        Component.connect(box.valueProperty(), value);
        return box;
    }
}
