package unnamed;

public class TrackListView extends Component {
}
