package unnamed;

public class OverlayWidget extends Component {
}
