package unnamed;

public class OptionsPanel extends Component {
}
