/*
 * Wraps a SignalState and copies its message at construction, so later changes to the state's
 * message do not show in getMessage. A null state fails immediately.
 */
package unnamed;

public class PingMessage {
    private final SignalState state;
    private final String message;

    public PingMessage(SignalState state) {
        this.state = state;
        this.message = state.getMessage();
    }

    public SignalState getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
