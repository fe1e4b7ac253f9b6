/*
 * Component whose system factory builds a new clock from the given parts.
 */
package unnamed;

public class Clock extends Component {

    public static Clock system(Object... parts) {
        return new Clock().with(parts);
    }
}
