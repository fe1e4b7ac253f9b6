package unnamed;

public class ItemPanel extends Component {
}
