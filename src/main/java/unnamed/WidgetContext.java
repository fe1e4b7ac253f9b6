package unnamed;

public class WidgetContext extends Component {
}
