package unnamed;

public class PanelBase extends Component {
}
