package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ControllerConfig;
import java.util.ArrayList;
import java.util.List;

public class ControllerSimulator {
    private final List<Object> hardwareSurfaces = new ArrayList<>();

    public static void connectAll() {
        for (ControllerConfig c : Application.getInstance().getPreferences().getControllerSettings().getControllerConfigs()) {
            c.simulateDeviceConnected();
        }
    }

    public static void disconnectAll() {
        for (ControllerConfig c : Application.getInstance().getPreferences().getControllerSettings().getControllerConfigs()) {
            c.simulateDeviceDisconnected();
        }
    }

    public ControllerSimulator getSurfaceModel() {
        return this;
    }

    public List<Object> getHardwareSurfaces() {
        return hardwareSurfaces;
    }

    public void show(ControllerConfig config) {
        hardwareSurfaces.add(config.getDefinition());
    }
}
