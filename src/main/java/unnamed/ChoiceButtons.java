package unnamed;

public class ChoiceButtons extends Component {
}
