package unnamed;

public interface DeviceChainSource {
    Component.Prop getNameValue();
}
