/*
 * Gives views access to whichever device is selected in a project document at the moment of the
 * call. Selected resolves the device anew on every call rather than caching it. Owner shares that
 * same Selected instance and exposes the selected device's drum machine note input through one
 * reused property. Both are built from the document passed to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DeviceBank {
    private final Owner owner;
    private final Selected selected;

    public DeviceBank(Object document) {
        selected = new Selected(document);
        owner = new Owner(selected);
    }

    public DeviceModel getSelectedModel() {
        return selected;
    }

    public Owner getOwner() {
        return owner;
    }

    public static class Owner {
        /**
         * One property object is reused for every call; only its value changes.
         */
        private final Component.Prop trackAccessor = new Component.Prop(value -> { });
        private final Selected selected;

        Owner(Selected selected) {
            this.selected = selected;
        }

        public Component.Prop getTrackAccessor() {
            // The value is refreshed from the current selection each time the accessor is
            // requested, so callers see the device selected at that moment. With no selection the
            // value is set to null.
            com.drarovan.flt.app.ProjectDevice device = selected.current();
            trackAccessor.set(device == null ? null : device.getPad().getDrumMachine().getNoteInput());
            return trackAccessor;
        }
    }

    private static class Selected implements DeviceModel {
        private final List<ValueListener> listeners = new ArrayList<>();
        private final Object document;

        Selected(Object document) {
            this.document = document;
        }

        /**
         * Only a CurrentProject document has a selection. Any other document, including null,
         * yields null, which the getters below pass on as null.
         */
        com.drarovan.flt.app.ProjectDevice current() {
            return document instanceof com.drarovan.flt.app.CurrentProject project ? project.getSelectedDevice() : null;
        }

        public DeviceDocument getDocument() {
            return current() == null ? null : current().getDocument();
        }

        public PartRef getDevice() {
            return current() == null ? null : current().getDevice();
        }

        public void addListener(ValueListener listener) {
            listeners.add(listener);
        }

        public void removeListener(ValueListener listener) {
            listeners.remove(listener);
        }
    }
}
