package unnamed;

public class OptionsPanel extends Component {
    public static OptionsPanel create(Object... parts) {
        return new OptionsPanel().with(parts);
    }
}
