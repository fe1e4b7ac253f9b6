/*
 * Component whose factory returns a new, empty stack.
 */
package unnamed;

public class OverlayStack extends Component {
    public static OverlayStack create() {
        return new OverlayStack();
    }
}
