package unnamed;

public class PanelContent extends Component {
}
