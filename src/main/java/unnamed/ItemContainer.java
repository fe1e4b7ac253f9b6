package unnamed;

public class ItemContainer extends Component {
}
