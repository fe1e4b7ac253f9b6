/*
 * Component whose attach factory creates a widget and returns it after passing every part to with.
 */
package unnamed;

public class Widget extends Component {

    public static Widget attach(Object... parts) {
        return new Widget().with(parts);
    }
}
