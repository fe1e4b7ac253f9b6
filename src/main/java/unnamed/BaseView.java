package unnamed;

public class BaseView extends Component {
}
