/*
 * Creates an image component and sets its icon path to the given path.
 */
package unnamed;

public class SvgImage extends Component {
    public static SvgImage load(String path) {
        SvgImage image = new SvgImage();
        image.setIconPath(path);
        return image;
    }
}
