package unnamed;

public class PanelFrame extends Component {

    public static PanelFrame wrap(Object... parts) {
        return new PanelFrame().with(parts);
    }
}
