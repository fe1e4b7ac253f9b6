package unnamed;

public class ToggleStyle extends Component {
}
