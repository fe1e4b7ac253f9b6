/*
 * Component with a no-argument factory and no behavior of its own.
 */
package unnamed;

public class ResponsiveStack extends Component {
    public static ResponsiveStack create() {
        return new ResponsiveStack();
    }
}
