/*
 * Factory that builds a component storing a thumbnail and its size under the keys thumbnail and
 * size.
 */
package unnamed;

public class ThumbnailView extends Component {
    public static ThumbnailView create(Thumbnail thumbnail, int size) {
        ThumbnailView view = new ThumbnailView();
        view.put("thumbnail", thumbnail);
        view.put("size", size);
        return view;
    }
}
