/*
 * Holds controller state: takeover mode, the auto-add flag, the list of controller entries, the
 * configured controllers and the identities of deleted ones. addController appends a config built
 * from a slot's definition. removeController drops a config and may record its identity, until
 * forgetDeletedControllers clears that record. Device availability and connection flags are always
 * written together through setDeviceState, next to an optional hardware simulation.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObjectList;
import com.drarovan.ramona.core.ObservableList;
import java.util.ArrayList;
import java.util.List;
import unnamed.BoolSetting;
import unnamed.ControllerEntry;
import unnamed.HardwareSimulation;
import unnamed.ControllerSlot;
import unnamed.ValueModel;

public class ControllerSettings {
    private final ValueModel takeoverMode = new ValueModel(TakeoverMode.IMMEDIATE);
    private final BoolSetting autoAddControllers = new BoolSetting(true);
    private final ObservableList<ControllerEntry> controllerEntries = new ObservableList<>();
    private final ObjectList<ControllerConfig> controllerConfigs = new ObjectList<>();
    /**
     * Collects identity values of removed controllers. Entries are added only when a removal
     * actually happened and the caller asked to remember it.
     */
    private final List<Object> deletedControllers = new ArrayList<>();
    /**
     * Starts as null and holds whatever identity value is later stored in it.
     */
    private final ValueModel identity = new ValueModel(null);
    private boolean connecting;
    private boolean deviceConnected;
    private boolean deviceAvailable;
    private HardwareSimulation hardwareSimulation;

    public ValueModel getTakeoverMode() {
        return takeoverMode;
    }

    public BoolSetting getAutoAddControllers() {
        return autoAddControllers;
    }

    public ObservableList<ControllerEntry> getControllerEntries() {
        return controllerEntries;
    }

    public ObjectList<ControllerConfig> getControllerConfigs() {
        return controllerConfigs;
    }

    /**
     * Creates a new config on every call, even for the same slot, so adding one slot twice gives
     * two configs.
     */
    public ControllerConfig addController(ControllerSlot slot) {
        ControllerConfig config = new ControllerConfig(slot.getDefinition());
        controllerConfigs.add(config);
        return config;
    }

    public void removeController(ControllerSettings config, boolean remember) {
        // The identity is recorded only when remove reports that the item was present. Removing an
        // unknown or already-removed item leaves deletedControllers unchanged, even when remember
        // is true.
        if (controllerConfigs.remove(config) && remember) {
            deletedControllers.add(config.getIdentity().getValue());
        }
    }

    public void deleteAllControllers() {
        // Iterates over a copy because removeController changes controllerConfigs. Walking the
        // live list while removing from it would skip elements or fail.
        for (ControllerConfig config : new ArrayList<>(controllerConfigs)) {
            removeController(config, true);
        }
    }

    public void forgetDeletedControllers() {
        deletedControllers.clear();
    }

    public ValueModel getIdentity() {
        return identity;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isDeviceConnected() {
        return deviceConnected;
    }

    public boolean isDeviceAvailable() {
        return deviceAvailable;
    }

    /**
     * Both flags are replaced together, and any connect attempt still in progress is marked
     * finished.
     */
    protected void setDeviceState(boolean available, boolean connected) {
        deviceAvailable = available;
        deviceConnected = connected;
        connecting = false;
    }

    public HardwareSimulation getHardwareSimulation() {
        return hardwareSimulation;
    }

    protected void setHardwareSimulation(HardwareSimulation hardwareSimulation) {
        this.hardwareSimulation = hardwareSimulation;
    }
}
