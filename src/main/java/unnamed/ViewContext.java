/*
 * Component holding the current device selection plus two boolean options, and notifying
 * registered listeners each time the selection is replaced. select builds an immutable selection
 * and calls every listener on a copy of the list, so a listener may add or remove listeners while
 * being notified. getNameParameter turns the selection into one editable name value that writes
 * back to the selected devices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ViewContext extends Component implements ListenerRegistry {
    private final List<SelectionChangeListener> listeners = new ArrayList<>();
    private final Option firstOption = new Option();
    private final Option secondOption = new Option();
    private DeviceSelection selection;

    public Theme getCellTheme() {
        return getTheme();
    }

    /**
     * Selects the given devices right away; no listener can be registered yet, so none is called.
     */
    public static ViewContext of(DeviceRef... devices) {
        ViewContext context = new ViewContext();
        context.select(devices);
        return context;
    }

    public DeviceSelection getSelection() {
        return selection;
    }

    public void select(DeviceRef... devices) {
        // List.of rejects null, so a null array or a null device throws NullPointerException
        // before any listener runs.
        selection = new DeviceSelection(List.of(devices));
        for (SelectionChangeListener listener : new ArrayList<>(listeners)) {
            listener.selectionChanged(selection);
        }
    }

    /**
     * Needs a prior select, since selection starts null. A single DeviceInstance returns its own
     * name property; otherwise the names are gathered into a new Prop that shows the common name
     * when all agree and an empty string when they differ, e.g. "Lead" and "Lead" show "Lead",
     * while "Lead" and "Bass" show "".
     */
    public Object getNameParameter() {
        if (selection.devices().size() == 1 && selection.devices().get(0) instanceof DeviceInstance device) {
            return device.nameProperty();
        }
        List<Object> names = new ArrayList<>();
        for (DeviceRef device : selection.devices()) {
            names.add(device instanceof com.drarovan.flt.document.core.master.device.Device d ? d.getName() : String.valueOf(device));
        }
        Prop name = new Prop(null);
        name.set(names.stream().distinct().count() == 1 ? names.get(0) : "");
        // Editing the shared value writes it to every selected device, each cast to
        // DeviceInstance.
        name.addListener(v -> selection.devices().forEach(d -> ((DeviceInstance) d).nameProperty().set(v)));
        return name;
    }

    public Option getFirstOption() {
        return firstOption;
    }

    public Option getSecondOption() {
        return secondOption;
    }

    public void addListener(SelectionChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SelectionChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Boolean parameter pair: value holds the on/off state, available says whether the option
     * applies; both start false and are handed out as the live BoolValue objects.
     */
    public static class Option implements BooleanParameter {
        private final BoolValue value = new BoolValue(false);
        private final BoolValue available = new BoolValue(false);

        public BooleanParameter getParameter() {
            return this;
        }

        public BooleanValue asBooleanValue() {
            return value;
        }

        public Object getValue() {
            return value.get();
        }

        public BoolValue isAvailable() {
            return available;
        }
    }
}
