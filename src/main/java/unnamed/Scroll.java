/*
 * Creates a Scroll component that holds the given content, attached through with.
 */
package unnamed;

public class Scroll extends Component {
    public static Scroll wrap(Component content) {
        return new Scroll().with(content);
    }
}
