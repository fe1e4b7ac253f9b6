/*
 * Component that stores its zoom factor under the "scale" key.
 */
package unnamed;

public class ZoomBox extends Component {
    public static ZoomBox create() {
        return new ZoomBox();
    }

    public void setScale(double scale) {
        put("scale", scale);
    }
}
