/*
 * Component that shows artwork, either built from an image name or left empty.
 */
package unnamed;

public class ArtworkView extends Component {
    public static ArtworkView create(String image) {
        ArtworkView view = new ArtworkView();
        view.setImage(image);
        return view;
    }

    public static ArtworkView createEmpty() {
        return new ArtworkView();
    }

    /**
     * The image name is stored as the component's icon.
     */
    public void setImage(String image) {
        setIcon(image);
    }
}
