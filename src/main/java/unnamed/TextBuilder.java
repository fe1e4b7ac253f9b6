/*
 * A component whose create factory only applies the given parts to a new instance.
 */
package unnamed;

public class TextBuilder extends Component {

    public static TextBuilder create(Object... parts) {
        return new TextBuilder().with(parts);
    }
}
