/*
 * Builds a row from a component array, which the Object cast passes to with as one argument.
 */
package unnamed;

public class ComponentRow extends Component {
    public static ComponentRow of(Component[] items) {
        return new ComponentRow().with((Object) items);
    }
}
