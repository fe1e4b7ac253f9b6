package unnamed;

public class ToolbarBase extends Component {
}
