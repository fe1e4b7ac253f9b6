package unnamed;

public class RevealPanel extends Component {

    public static RevealPanel wrap(Object... parts) {
        return new RevealPanel().with(parts);
    }

    public Prop revealedProperty() {
        return prop("revealed");
    }
}
