package unnamed;

public class SaveWidgetBase extends Component {
}
