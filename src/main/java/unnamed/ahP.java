package unnamed;

/**
 * Component that holds one dNc resource, given once, and returns it from NV.
 */
public class ahP extends Component {
    private final dNc resource;

    public ahP(dNc resource) {
        this.resource = resource;
    }

    public dNc NV() {
        return resource;
    }
}
