package unnamed;

/**
 * Component that holds one Nd1 entry fixed at construction and returns it from zcN.
 */
public class add extends Component {
    private final Nd1 entry;

    public add(Nd1 entry) {
        this.entry = entry;
    }

    public Nd1 zcN() {
        return entry;
    }
}
