package unnamed;

public class DialogPanelType extends Component {
}
