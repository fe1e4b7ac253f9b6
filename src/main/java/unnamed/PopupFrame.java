package unnamed;

public class PopupFrame extends Component {
}
