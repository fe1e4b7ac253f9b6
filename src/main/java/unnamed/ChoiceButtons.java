package unnamed;

public class ChoiceButtons extends Component {
    public static ChoiceButtons create(Object... parts) {
        return new ChoiceButtons().with(parts);
    }
}
