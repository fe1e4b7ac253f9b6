package unnamed;

public class BasePanel extends Component {
}
