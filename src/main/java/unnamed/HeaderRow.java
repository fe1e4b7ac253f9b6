package unnamed;

/**
 * modelProperty returns the row's "model" property through prop.
 */
public class HeaderRow extends Component {
    public Object modelProperty() {
        return prop("model");
    }
}
