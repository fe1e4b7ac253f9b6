/*
 * Holds a launch's session, location, target and options, all fixed at construction, plus a
 * started flag that start sets and nothing clears.
 */
package unnamed;

public class LaunchTask {
    private final LaunchSession session;
    private final Position location;
    private final Object target;
    private final Object options;
    private boolean started;

    public LaunchTask(LaunchSession session, Position location, Object target, Object options) {
        this.session = session;
        this.location = location;
        this.target = target;
        this.options = options;
    }

    /**
     * Calling start again simply leaves the flag true.
     */
    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public Position getLocation() {
        return location;
    }
}
