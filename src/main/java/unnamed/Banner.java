/*
 * Component subclass whose factory builds an instance and applies the given parts through with.
 */
package unnamed;

public class Banner extends Component {

    public static Banner create(Object... parts) {
        return new Banner().with(parts);
    }
}
