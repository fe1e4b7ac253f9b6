/*
 * Model object that exposes message and action text and a ping that listeners observe. setPing
 * stores the new ping before notifying, and requestPing is shorthand for setting a fresh ping that
 * refers to this state.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class SignalState extends ModelObject implements SurfaceSignalState {
    /**
     * Package-visible with no setters here, so these are assigned directly from within the
     * package.
     */
    String message;
    String action;
    private PingMessage ping;
    private final ListenerList pingListeners = new ListenerList();

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public PingMessage getPing() {
        return ping;
    }

    public void setPing(PingMessage message) {
        PingMessage old = ping;
        ping = message;
        // Listeners get the new value and then the old one, and getPing already returns the new
        // value while they run.
        pingListeners.fireValueChanged(this, message, old);
    }

    public void requestPing() {
        setPing(new PingMessage(this));
    }

    public void addPingListener(ValueListener listener) {
        pingListeners.addListener(listener);
    }

    public void removePingListener(ValueListener listener) {
        pingListeners.removeListener(listener);
    }
}
