/*
 * Static helpers that walk the application's controller configs in order and call the matching
 * simulate method on each, so all of them connect or disconnect at once.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.ControllerConfig;

public final class ControllerSimulator {
    private ControllerSimulator() {
    }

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
}
