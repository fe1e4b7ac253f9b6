/*
 * Image component built from parts or from one image, whose configure routes an option by its
 * type.
 */
package unnamed;

public class ImageView extends Component {

    public static ImageView create(Object... parts) {
        return new ImageView().with(parts);
    }

    public static ImageView of(Object image) {
        return new ImageView().with(image);
    }

    public void configure(Object option) {
        // Numbers go to "scale" and everything else, null included, to "frame": configure(2) sets
        // the scale.
        put(option instanceof Number ? "scale" : "frame", option);
    }
}
