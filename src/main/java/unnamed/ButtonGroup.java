/*
 * Groups button parts into a component by handing every given part to the inherited with call.
 */
package unnamed;

public class ButtonGroup extends Component {

    public static ButtonGroup create(Object... parts) {
        return new ButtonGroup().with(parts);
    }
}
