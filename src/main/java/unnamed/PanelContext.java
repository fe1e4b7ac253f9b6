package unnamed;

public class PanelContext extends Component {
}
