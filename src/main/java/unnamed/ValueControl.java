/*
 * of builds a control listing the given choices and connects its value property to the given
 * value.
 */
package unnamed;

public class ValueControl extends Component {
    public static ValueControl of(Object value, Object[] choices) {
        ValueControl c = new ValueControl();
        c.setItems(choices);
        connect(c.valueProperty(), value);
        return c;
    }
}
