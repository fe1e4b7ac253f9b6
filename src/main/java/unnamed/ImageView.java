package unnamed;

public class ImageView extends Component {

    public static ImageView create(Object... parts) {
        return new ImageView().with(parts);
    }
}
