/*
 * Fixed-size image that opens a URI's page when activated.
 */
package unnamed;

import java.net.URI;

public class LinkedImageView extends Component {
    public static LinkedImageView create(String image, int width, int height, boolean scaled, URI uri) {
        LinkedImageView view = new LinkedImageView();
        view.setIconPath(image);
        view.setWidth(new Pixels(width));
        view.setHeight(new Pixels(height));
        view.put("scaled", scaled);
        // The URI is converted to text only when the action runs, so a null URI fails then, not
        // here.
        view.setAction(() -> Screens.openPage(uri.toString()));
        return view;
    }
}
