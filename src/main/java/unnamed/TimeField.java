/*
 * Component for time entry built from parts, storing its format under the key format.
 */
package unnamed;

public class TimeField extends Component {

    public static TimeField create(Object... parts) {
        return new TimeField().with(parts);
    }

    public void setFormat(Object value) {
        put("format", value);
    }
}
