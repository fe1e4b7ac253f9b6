package unnamed;

public class ImageView extends Component {
}
