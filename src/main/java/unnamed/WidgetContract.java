/*
 * Contract listing everything a widget exposes, from group state, route, layer and slot to timer,
 * channel, send, track, device, parameter and preset. The nested Target is an abstract Prop
 * starting with null, while the other nested interfaces are empty types returned by the matching
 * getters.
 */
package unnamed;

public interface WidgetContract {
    abstract class Target extends Component.Prop {
        protected Target() {
            super(null);
        }
    }

    interface StateAccessor extends State {
    }

    interface Layer {
    }

    interface Selection {
    }

    interface Track {
    }

    interface Slot {
    }

    interface Binding {
    }

    interface Cursor {
    }

    interface Device {
    }

    StateAccessor getGroup();

    com.drarovan.ramona.core.ModelObject getEngineRef();

    Route getRoute();

    Element getHandleBase();

    Layer getLayer();

    Slot getSlot();

    Target getTarget();

    Binding getBinding();

    Owner getOwner();

    Context getContext();

    Source getSource();

    Mode getMode();

    Selection getSelection();

    Cursor getCursor();

    State getState();

    Range getRange();

    Filter getFilter();

    TimerHolder getTimer();

    Channel getChannel();

    Send getSend();

    Track getTrack();

    Device getDevice();

    com.drarovan.ramona.core.ModelNode getParameter();

    ModelAccessor getPreset();
}
