/*
 * Tracks plug-in devices inserted into a project and mirrors them into an observable list.
 * deviceInserted looks up plug-in info for the device's file, wraps it in a DeviceEntry, records
 * that entry by device and adds it to the list. deviceRemoved reverses both steps. Each change
 * logs the plug-in registry's entries, and the registry is created on first use and refreshed on
 * every later request.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.PluginServices;
import com.drarovan.flt.app.ProjectDevice;
import com.drarovan.flt.device.PluginDevice;
import com.drarovan.flt.library.metadata.master.PluginInfo;
import java.util.HashMap;
import java.util.Map;

public class DeviceController {
    private final ObservableList devices;
    private Object selectedTarget;
    private PluginErrorRegistry plugins;
    /**
     * Maps each inserted device to the entry added for it, so that removal can find and remove
     * that same entry object from the list.
     */
    private final Map<ProjectDevice, DeviceEntry> entries = new HashMap<>();

    public DeviceController(ObservableList devices) {
        this.devices = devices;
    }

    /**
     * The owner both seeds the observable list and becomes the initial selected target.
     */
    public static DeviceController of(Object owner) {
        DeviceController controller = new DeviceController(new ObservableList(owner));
        controller.setSelectedTarget(owner);
        return controller;
    }

    public ObservableList getDevices() {
        return devices;
    }

    public Object getSelectedTarget() {
        return selectedTarget;
    }

    public void setSelectedTarget(Object selectedTarget) {
        this.selectedTarget = selectedTarget;
    }

    /**
     * The first call only creates the registry. Every later call refreshes its plug-ins before
     * returning it, so once the registry exists, each insert or removal triggers a refresh.
     */
    public PluginErrorRegistry getPlugins() {
        if (plugins == null) {
            plugins = PluginErrorRegistry.create(this);
        } else {
            plugins.refreshPlugins();
        }
        return plugins;
    }

    public void deviceInserted(ProjectDevice device) {
        FileLocation location = device.getLocation();
        // A device with no file location, or whose file the scanner does not recognize, is
        // ignored: nothing is recorded, added or logged for it.
        PluginInfo info = location == null ? null : PluginServices.getPluginScanner().getPlugin(location.getFile());
        if (info == null) {
            return;
        }
        String name = device.getName();
        // The name is captured at insertion, so a later rename of the device does not change the
        // entry. The plug-in device is read from the info on each call.
        DeviceEntry entry = new DeviceEntry() {
            public PluginDevice getDevice() {
                return info.getDevice();
            }

            public String getName() {
                return name;
            }
        };
        entries.put(device, entry);
        PluginErrorRegistry registry = getPlugins();
        devices.add(entry);
        logPlugins(registry);
    }

    public void deviceRemoved(ProjectDevice device) {
        // Removing a device that was never inserted, or removing one twice, finds no entry and
        // does nothing.
        DeviceEntry entry = entries.remove(device);
        if (entry != null) {
            devices.remove(entry);
            logPlugins(getPlugins());
        }
    }

    /**
     * Logs one line listing each entry's name, with " [inserted]" after present ones and
     * "(selected)" in the prefix when the registry is selected. For example, A present and B
     * absent give "...: [A [inserted], B]".
     */
    private static void logPlugins(PluginErrorRegistry registry) {
        Logging.MAIN.info("Plug-ins of the device controller" + (registry.isSelected() ? " (selected): " : ": ")
                + registry.getEntries().stream().map(e -> e.getName() + (e.isPresent() ? " [inserted]" : "")).toList());
    }
}
