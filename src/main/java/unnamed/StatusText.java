/*
 * Derives a text prop from a source prop through MappedValue, turning null into an empty string
 * and any other value into String.valueOf of it.
 */
package unnamed;

public class StatusText extends Component {

    public static Component.Prop create(Component.Prop source, Object project) {
        return new MappedValue(source, v -> v == null ? "" : String.valueOf(v));
    }
}
