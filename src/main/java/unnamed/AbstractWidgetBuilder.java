package unnamed;

public class AbstractWidgetBuilder extends Component {
}
