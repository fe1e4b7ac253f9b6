package unnamed;

public interface DeviceView extends RootView {
    static DeviceView forModel(Object model) {
        return new ModelView(model);
    }

    record ModelView(Object model) implements DeviceView {
    }
}
