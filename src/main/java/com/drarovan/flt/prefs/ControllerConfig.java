/*
 * Holds the configuration of one controller definition as observable flags and lists for a
 * preferences UI. It also keeps MIDI and USB bindings sized from the definition, an OSC address
 * list and hardware-simulation hooks. Choosing an extension replaces the definition and rebuilds
 * the bindings.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObservableList;
import java.util.ArrayList;
import java.util.List;
import unnamed.BoolSetting;
import unnamed.ControllerDefinition;
import unnamed.HardwareSimulation;
import unnamed.EditableControllerDefinition;
import unnamed.ExtensionChoice;
import unnamed.NamedValue;
import unnamed.ValueModel;

public class ControllerConfig extends ControllerSettings {
    /**
     * Holds the current ControllerDefinition; observers see each replacement.
     */
    private final ValueModel definition;
    private final BoolSetting showSettings = new BoolSetting(false);
    private final BoolSetting showNotifications = new BoolSetting(false);
    private final BoolSetting emulateTakeOver = new BoolSetting(false);
    private final BoolSetting enabled = new BoolSetting(true);
    private final BoolSetting canGenerateOscList = new BoolSetting(true);
    private final BoolSetting canChooseExtension = new BoolSetting(false);
    private final BoolSetting canEdit = new BoolSetting(false);
    private final BoolSetting isBusy = new BoolSetting(false);
    private final ObservableList<PortBinding> midiInputs = new ObservableList<>();
    private final ObservableList<PortBinding> midiOutputs = new ObservableList<>();
    private final ObservableList<UsbDeviceBinding> usbDevices = new ObservableList<>();
    private final ObservableList<ExtensionChoice> availableExtensions = new ObservableList<>();
    private final ObservableList<DebugAction> debugActions = new ObservableList<>();
    private final ObservableList<SettingsCategory> settingsCategories = new ObservableList<>();
    private final List<String> oscList = new ArrayList<>();
    /**
     * Number of simulated connected instances, starting at one.
     */
    private int instances = 1;

    public ControllerConfig(ControllerDefinition definition) {
        this.definition = new ValueModel(null);
        // The inherited identity starts as the definition name, so the user label and the default
        // label start out equal.
        getIdentity().setValue(definition.getName());
        setDefinition(definition);
    }

    /**
     * Clears and refills the binding lists with fresh objects, so earlier port choices are lost. A
     * definition with two MIDI inputs, one output and no USB devices gives lists of 2, 1 and 0.
     * The definition value is set last so its observers see lists that are already rebuilt.
     */
    private void setDefinition(ControllerDefinition d) {
        midiInputs.clear();
        midiOutputs.clear();
        usbDevices.clear();
        for (int i = 0; i < d.getMidiInCount(); i++) {
            midiInputs.add(new PortBinding());
        }
        for (int i = 0; i < d.getMidiOutCount(); i++) {
            midiOutputs.add(new PortBinding());
        }
        for (int i = 0; i < d.getUsbDeviceCount(); i++) {
            usbDevices.add(new UsbDeviceBinding(d.getName()));
        }
        // Only an EditableControllerDefinition can be edited.
        canEdit.setBoolValue(d instanceof EditableControllerDefinition);
        definition.setValue(d);
    }

    public ValueModel getDefinitionValue() {
        return definition;
    }

    public ControllerDefinition getDefinition() {
        return (ControllerDefinition) definition.getValue();
    }

    @Override
    public String toString() {
        return getDefinition().getName();
    }

    public NamedValue getDisplayName() {
        return new NamedValue(getDefinition().getName());
    }

    public NamedValue getUserLabel() {
        // String.valueOf turns a null identity into the text "null".
        return new NamedValue(String.valueOf(getIdentity().getValue()));
    }

    public NamedValue getDefaultLabel() {
        return new NamedValue(getDefinition().getName());
    }

    public BoolSetting getShowSettings() {
        return showSettings;
    }

    public BoolSetting getShowNotifications() {
        return showNotifications;
    }

    public BoolSetting getEmulateTakeOver() {
        return emulateTakeOver;
    }

    public BoolSetting getEnabled() {
        return enabled;
    }

    public BoolSetting getCanGenerateOscList() {
        return canGenerateOscList;
    }

    public BoolSetting getCanChooseExtension() {
        return canChooseExtension;
    }

    public BoolSetting getCanEdit() {
        return canEdit;
    }

    public BoolSetting getIsBusy() {
        return isBusy;
    }

    public ObservableList<PortBinding> getMidiInputs() {
        return midiInputs;
    }

    public ObservableList<PortBinding> getMidiOutputs() {
        return midiOutputs;
    }

    public ObservableList<UsbDeviceBinding> getUsbDevices() {
        return usbDevices;
    }

    public ObservableList<ExtensionChoice> getAvailableExtensions() {
        return availableExtensions;
    }

    public ObservableList<DebugAction> getDebugActions() {
        return debugActions;
    }

    public ObservableList<SettingsCategory> getSettingsCategories() {
        return settingsCategories;
    }

    public void selectExtension(ExtensionChoice choice) {
        setDefinition(choice.getDefinition());
    }

    /**
     * Rebuilds the list from scratch with one address per setting: category "Pads" with setting
     * "Velocity" gives "/Pads/Velocity". Titles and names are not escaped.
     */
    public void generateOscList() {
        oscList.clear();
        for (SettingsCategory category : settingsCategories) {
            for (Setting setting : category.getSettings()) {
                oscList.add("/" + category.getTitle() + "/" + setting.getName());
            }
        }
    }

    public void simulateConnectAnotherInstance() {
        instances++;
    }

    public void simulateDeviceConnected() {
        setDeviceState(true, true);
    }

    public void simulateDeviceDisconnected() {
        setDeviceState(true, false);
    }

    /**
     * Creates the simulation only once and reuses it, then shows it for the current definition.
     */
    public void showSimulatedHardware() {
        if (getHardwareSimulation() == null) {
            setHardwareSimulation(new HardwareSimulation());
        }
        getHardwareSimulation().show(getDefinition());
    }
}
