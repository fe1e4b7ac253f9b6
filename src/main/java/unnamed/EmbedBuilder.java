/*
 * Component with a factory that passes all the given parts to with().
 */
package unnamed;

public class EmbedBuilder extends Component {

    public static EmbedBuilder create(Object... parts) {
        return new EmbedBuilder().with(parts);
    }
}
