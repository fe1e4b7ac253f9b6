/*
 * Input field component whose value property can be linked to a parameter.
 */
package unnamed;

public class RateField extends Component {

    public static RateField create(Object... parts) {
        return new RateField().with(parts);
    }

    /**
     * Links this field's value property to the given parameter through connect.
     */
    public void setParameter(Prop parameter) {
        connect(valueProperty(), parameter);
    }

    public Component layout() {
        return this;
    }
}
