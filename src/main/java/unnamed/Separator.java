/*
 * Creates a Separator component from the given parts, attached through with.
 */
package unnamed;

public class Separator extends Component {

    public static Separator create(Object... parts) {
        return new Separator().with(parts);
    }
}
