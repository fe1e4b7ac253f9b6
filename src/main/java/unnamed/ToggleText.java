package unnamed;

public class ToggleText extends Component {
}
