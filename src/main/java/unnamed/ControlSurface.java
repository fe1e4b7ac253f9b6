/*
 * Logs control surface messages and maps them onto a signal state and a boolean setting. receive
 * stores each message as a space-joined string, logs it, then acts on the high four bits of the
 * status.
 */
package unnamed;

import java.util.List;

public class ControlSurface {
    private final SignalState signal = ControlSurfaceSignal.INSTANCE.newState();
    private final BooleanSettingObject setting = ControlSurfaceBooleanSetting.INSTANCE.createDevice();

    ControlSurface() {
        ControlSurfaceSignal.INSTANCE.setPingListener(signal, 5100, change -> Logging.MAIN.info("Control surface ping: " + ((PingMessage) change.getValue()).getMessage()));
        ControlSurfaceBooleanSetting.INSTANCE.addObserver(setting, 9922, change -> Logging.MAIN.info("Control surface setting: " + change.getValue()));
    }

    void receive(String port, int status, int data1, int data2) {
        ControlSurfaceSignal.INSTANCE.setStateString(signal, 5102, port + " " + status + " " + data1 + " " + data2);
        Logging.MAIN.info("Control surface message: " + ControlSurfaceSignal.INSTANCE.getStateString(signal, 5102));
        // For example, status 0x93 with data2 100 fires the request, while data2 0 does nothing,
        // since 0x90 also fails the 0xB0 test.
        if ((status & 0xF0) == 0x90 && data2 > 0) {
            ControlSurfaceSignal.INSTANCE.invokeRequest(signal, 5130, List.of());
        } else if ((status & 0xF0) == 0xB0) {
            // A data2 of 64 or more sets true, and 63 or less sets false.
            ControlSurfaceBooleanSetting.INSTANCE.setFlag(setting, 9922, data2 >= 64);
        }
    }
}
