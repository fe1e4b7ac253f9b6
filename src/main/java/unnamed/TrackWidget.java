package unnamed;

public class TrackWidget extends Component {
}
