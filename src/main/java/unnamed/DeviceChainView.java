package unnamed;

/**
 * Component that keeps its model in the property named "model", fetched by getModel.
 */
public class DeviceChainView extends Component {
    public static DeviceChainView create() {
        return new DeviceChainView();
    }

    public Prop getModel() {
        return prop("model");
    }
}
