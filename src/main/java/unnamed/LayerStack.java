/*
 * Component whose factory returns a new, empty layer stack.
 */
package unnamed;

public class LayerStack extends Component {
    public static LayerStack create() {
        return new LayerStack();
    }
}
