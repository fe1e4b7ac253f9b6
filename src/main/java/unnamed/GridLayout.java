package unnamed;

public class GridLayout extends Component {
}
