/*
 * A plain component that wraps the given parts.
 */
package unnamed;

public class ClipPane extends Component {

    public static ClipPane wrap(Object... parts) {
        return new ClipPane().with(parts);
    }
}
