package unnamed;

public class GridSelector extends Component {
}
