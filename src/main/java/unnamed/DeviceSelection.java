package unnamed;

import java.util.List;

/**
 * Immutable selection of device refs. hasMultiple is true only with two or more refs, and get
 * throws for an index outside the list.
 */
public record DeviceSelection(List<DeviceRef> devices) implements avQ, SelectionChangeEvent {
    public boolean hasMultiple() {
        return devices.size() > 1;
    }

    public DeviceRef get(int index) {
        return devices.get(index);
    }

    public Content Kgj() {
        return () -> null;
    }

    public Idj.Source hW_() {
        return null;
    }
}
