/*
 * Empty group component for artwork, made through a factory method.
 */
package unnamed;

public class ArtworkGroup extends Component {
    public static ArtworkGroup create() {
        return new ArtworkGroup();
    }
}
