package unnamed;

public class GridModeLabeler extends Component {
}
