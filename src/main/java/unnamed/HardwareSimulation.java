package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects every definition passed to show in a list that the getter hands out directly;
 * duplicates are kept. getSurfaceModel returns this object itself.
 */
public class HardwareSimulation {
    private final List<Object> hardwareSurfaces = new ArrayList<>();

    public HardwareSimulation getSurfaceModel() {
        return this;
    }

    public List<Object> getHardwareSurfaces() {
        return hardwareSurfaces;
    }

    public void show(Object definition) {
        hardwareSurfaces.add(definition);
    }
}
