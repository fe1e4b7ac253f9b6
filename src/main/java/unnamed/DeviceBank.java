package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DeviceBank {
    private final Owner owner = new Owner();
    private final Selected selected = new Selected();

    public DeviceModel getSelectedModel() {
        return selected;
    }

    public Owner getOwner() {
        return owner;
    }

    public static class Owner {
        private final Component.Prop trackAccessor = new Component.Prop(value -> { });

        public Component.Prop getTrackAccessor() {
            return trackAccessor;
        }
    }

    private static class Selected implements DeviceModel {
        private final List<ValueListener> listeners = new ArrayList<>();
        private PartRef device;

        public DeviceDocument getDocument() {
            return null;
        }

        public PartRef getDevice() {
            return device;
        }

        public void addListener(ValueListener listener) {
            listeners.add(listener);
        }

        public void removeListener(ValueListener listener) {
            listeners.remove(listener);
        }
    }
}
