/*
 * A plain component whose factory returns a new empty instance.
 */
package unnamed;

public class ButtonBarGroup extends Component {
    public static ButtonBarGroup create() {
        return new ButtonBarGroup();
    }
}
